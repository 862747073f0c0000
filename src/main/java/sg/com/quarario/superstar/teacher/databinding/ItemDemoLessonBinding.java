/*
 * Binds the demo-lesson item layout, whose root is a LinearLayout, to typed view fields. inflate
 * builds the view tree and hands its root to bind. bind finds six required children by ID in a
 * fixed order and builds the immutable holder, or throws, naming the first one absent.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemDemoLessonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cslContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icPlay;

    @NonNull
    public final AppCompatTextView tvTeacher;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleLesson;

    /**
     * Only bind calls this, and only once all six children are found.
     */
    private ItemDemoLessonBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cslContainer, @NonNull View divider,
            @NonNull AppCompatImageView icPlay, @NonNull AppCompatTextView tvTeacher,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleLesson) {
        this.rootView = rootView;
        this.cslContainer = cslContainer;
        this.divider = divider;
        this.icPlay = icPlay;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.tvTitleLesson = tvTitleLesson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDemoLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDemoLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself. When attaching,
        // the root is added by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_demo_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDemoLessonBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        // findChildViewById searches the descendants of rootView, not rootView itself, and finds
        // nothing if rootView is not a ViewGroup. In that case the first ID, cslContainer, is the
        // one reported.
        missingId: {
            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icPlay;
            AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.tvTeacher;
            AppCompatTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleLesson;
            AppCompatTextView tvTitleLesson = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLesson == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout, and any other root type throws
            // ClassCastException.
            return new ItemDemoLessonBinding((LinearLayout) rootView, cslContainer, divider, icPlay,
                    tvTeacher, tvTitle, tvTitleLesson);
        }
        // id still holds the ID whose lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
