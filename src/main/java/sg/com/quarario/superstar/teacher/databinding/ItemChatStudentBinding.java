/*
 * Binds the student chat-message item layout to typed view fields, with the same seven views as
 * the mentor item. inflate creates the view tree and passes its root to bind. bind resolves every
 * child by ID in a fixed order and either builds the immutable holder or throws, naming the first
 * absent ID. cslBigMom and getRoot both return the layout root.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemChatStudentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    /**
     * Refers to the root view itself rather than to a child.
     */
    @NonNull
    public final ConstraintLayout cslBigMom;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageButton icSeen;

    @NonNull
    public final AppCompatImageView imvMessage;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * Private, so only bind creates holders, and only with all views present.
     */
    private ItemChatStudentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout cslBigMom, @NonNull Guideline guideline,
            @NonNull AppCompatImageButton icSeen, @NonNull AppCompatImageView imvMessage,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cslBigMom = cslBigMom;
        this.guideline = guideline;
        this.icSeen = icSeen;
        this.imvMessage = imvMessage;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the root are not applied and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root and bind receives it
        // even when attaching. The manual addView that follows needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatStudentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        // id is updated before each lookup, so when a lookup returns null and breaks out, id names
        // exactly that view.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only at descendants, so
            // it is cast instead. Any other root type throws ClassCastException.
            ConstraintLayout cslBigMom = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.icSeen;
            AppCompatImageButton icSeen = ViewBindings.findChildViewById(rootView, id);
            if (icSeen == null) {
                break missingId;
            }

            id = R.id.imvMessage;
            AppCompatImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
            if (imvMessage == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ItemChatStudentBinding((ConstraintLayout) rootView, barrier, cslBigMom,
                    guideline, icSeen, imvMessage, tvDate, tvMessage);
        }
        // getResourceName gives the package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
