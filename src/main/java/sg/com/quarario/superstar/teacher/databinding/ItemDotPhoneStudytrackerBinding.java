/*
 * Binds the study-tracker dot item layout to typed fields for three container-and-icon pairs,
 * named right, skipped and wrong. inflate creates the tree and passes its root to bind. bind looks
 * up all six views by ID, containers first and then icons, and either builds the immutable holder
 * or throws with the resource name of the first missing ID.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemDotPhoneStudytrackerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final ConstraintLayout clSkipped;

    @NonNull
    public final ConstraintLayout clWrong;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView ivSkipped;

    @NonNull
    public final AppCompatImageView ivWrong;

    /**
     * Private, so a holder exists only after bind has found every view.
     */
    private ItemDotPhoneStudytrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSkipped,
            @NonNull ConstraintLayout clWrong, @NonNull AppCompatImageView ivRight,
            @NonNull AppCompatImageView ivSkipped, @NonNull AppCompatImageView ivWrong) {
        this.rootView = rootView;
        this.clRight = clRight;
        this.clSkipped = clSkipped;
        this.clWrong = clWrong;
        this.ivRight = ivRight;
        this.ivSkipped = ivSkipped;
        this.ivWrong = ivWrong;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDotPhoneStudytrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDotPhoneStudytrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root pointing at the layout root, and addView then attaches
        // it. For that reason attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dot_phone_studytracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDotPhoneStudytrackerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        // Order matters only for the error. For example, if both clRight and ivWrong are absent,
        // clRight is reported because its lookup runs first.
        missingId: {
            id = R.id.clRight;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.clSkipped;
            ConstraintLayout clSkipped = ViewBindings.findChildViewById(rootView, id);
            if (clSkipped == null) {
                break missingId;
            }

            id = R.id.clWrong;
            ConstraintLayout clWrong = ViewBindings.findChildViewById(rootView, id);
            if (clWrong == null) {
                break missingId;
            }

            id = R.id.ivRight;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivSkipped;
            AppCompatImageView ivSkipped = ViewBindings.findChildViewById(rootView, id);
            if (ivSkipped == null) {
                break missingId;
            }

            id = R.id.ivWrong;
            AppCompatImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
            if (ivWrong == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemDotPhoneStudytrackerBinding((ConstraintLayout) rootView, clRight,
                    clSkipped, clWrong, ivRight, ivSkipped, ivWrong);
        }
        // getResourceName gives the full package:type/entry form of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
