/*
 * Gives typed access to the email icon and the "email sent" text of fragment_forgot_password_sent.
 * Both inflate overloads lead to bind, which looks up each required view under the root and either
 * builds the binding or throws, naming the first id it could not find.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentForgotPasswordSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatTextView tvEmailSent;

  private FragmentForgotPasswordSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatTextView tvEmailSent) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.tvEmailSent = tvEmailSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so breaking out of the block reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailSent;
      AppCompatTextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the view passed in must be that layout's root.
      return new FragmentForgotPasswordSentBinding((ConstraintLayout) rootView, ivEmail,
          tvEmailSent);
    }
    // Example: if ivEmail is found but tvEmailSent is not, id is R.id.tvEmailSent and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
