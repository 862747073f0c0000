/*
 * Exposes the change-password layout's three SEditText inputs and their STextView labels as final
 * fields on one binding. inflate creates the NestedScrollView root and passes it to bind. bind
 * finds every child by id in a fixed order and throws before any binding exists, naming the first
 * one absent. The container field and getRoot both hold the root view itself.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * Provides direct access to all the subviews in the "fragment_change_password.xml" root view.
 * <p>
 * This class implements {@link androidx.viewbinding.ViewBinding}.
 */

public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final STextView confirmPassTitle;

    @NonNull
    public final STextView confirmPassword;

    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final SEditText edtConfirmPassword;

    @NonNull
    public final SEditText edtNewPassword;

    @NonNull
    public final SEditText edtOldPassword;

    @NonNull
    public final STextView newPassTitle;

    @NonNull
    public final STextView newPassword;

    @NonNull
    public final STextView oldPassTitle;

    @NonNull
    public final STextView oldPassword;

    /**
     * Every argument comes from bind, which has already checked each looked-up view for null.
     */
    private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
                                          @NonNull STextView confirmPassTitle, @NonNull STextView confirmPassword,
                                          @NonNull NestedScrollView container, @NonNull SEditText edtConfirmPassword,
                                          @NonNull SEditText edtNewPassword, @NonNull SEditText edtOldPassword,
                                          @NonNull STextView newPassTitle, @NonNull STextView newPassword,
                                          @NonNull STextView oldPassTitle, @NonNull STextView oldPassword) {
        this.rootView = rootView;
        this.confirmPassTitle = confirmPassTitle;
        this.confirmPassword = confirmPassword;
        this.container = container;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.newPassTitle = newPassTitle;
        this.newPassword = newPassword;
        this.oldPassTitle = oldPassTitle;
        this.oldPassword = oldPassword;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView after inflation, so the parent is still used
        // for layout params. A null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the view not
        // found; reaching the return means all nine children were found.
        missingId:
        {
            id = R.id.confirmPassTitle;
            STextView confirmPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassTitle == null) {
                break missingId;
            }

            id = R.id.confirmPassword;
            STextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up, so it can never
            // trigger the missing-id path. A root of another type fails here with
            // ClassCastException.
            NestedScrollView container = (NestedScrollView) rootView;

            id = R.id.edtConfirmPassword;
            // Lookup order decides which id is reported when several are missing: if both
            // edtNewPassword and oldPassword are absent, the message names edtNewPassword.
            SEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtConfirmPassword == null) {
                break missingId;
            }

            id = R.id.edtNewPassword;
            SEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPassword == null) {
                break missingId;
            }

            id = R.id.edtOldPassword;
            SEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtOldPassword == null) {
                break missingId;
            }

            id = R.id.newPassTitle;
            STextView newPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (newPassTitle == null) {
                break missingId;
            }

            id = R.id.newPassword;
            STextView newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.oldPassTitle;
            STextView oldPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (oldPassTitle == null) {
                break missingId;
            }

            id = R.id.oldPassword;
            STextView oldPassword = ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            // The root view fills two parameters, once as rootView and once as container, so both
            // fields refer to the same object.
            return new FragmentChangePasswordBinding((NestedScrollView) rootView, confirmPassTitle,
                    confirmPassword, container, edtConfirmPassword, edtNewPassword, edtOldPassword,
                    newPassTitle, newPassword, oldPassTitle, oldPassword);
        }
        // Converts the id to its resource name, so the message reads like
        // package:id/edtOldPassword rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
