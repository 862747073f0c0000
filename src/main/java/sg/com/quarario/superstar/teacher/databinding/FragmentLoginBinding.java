/*
 * Binds the fragment_login layout, rooted at a NestedScrollView, to fields for its login button,
 * email and password fields, text links and layout guidelines. Both inflate overloads feed bind,
 * which looks each view up by ID in field order. It throws a NullPointerException naming the first
 * required ID it cannot find. guideline5 is the one exception: it is looked up without a failure
 * check and may be null, so code that uses it must test it first.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final NestedScrollView containerLogin;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final Guideline glEdt;

  @NonNull
  public final Guideline glLogo;

  @NonNull
  public final Guideline glNoAccount;

  /**
   * The only nullable field; a layout without this guideline still binds.
   */
  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final AppCompatTextView tvSignUp;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnLogin, @NonNull NestedScrollView containerLogin,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtPassword,
      @NonNull Guideline glEdt, @NonNull Guideline glLogo, @NonNull Guideline glNoAccount,
      @Nullable Guideline guideline5, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvNoAccount, @NonNull AppCompatTextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.containerLogin = containerLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.glEdt = glEdt;
    this.glLogo = glLogo;
    this.glNoAccount = glNoAccount;
    this.guideline5 = guideline5;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNoAccount = tvNoAccount;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so bind runs the same way whether or not
    // the view ends up in the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so only the first gap is
    // reported. For example, a layout lacking edtPassword throws naming edtPassword even if later
    // views are missing too.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      NestedScrollView containerLogin = (NestedScrollView) rootView;

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.glEdt;
      Guideline glEdt = ViewBindings.findChildViewById(rootView, id);
      if (glEdt == null) {
        break missingId;
      }

      id = R.id.glLogo;
      Guideline glLogo = ViewBindings.findChildViewById(rootView, id);
      if (glLogo == null) {
        break missingId;
      }

      id = R.id.glNoAccount;
      Guideline glNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (glNoAccount == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      AppCompatTextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // guideline5 is passed through as found, null or not; every other view argument was checked
      // above.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnLogin, containerLogin,
          edtEmail, edtPassword, glEdt, glLogo, glNoAccount, guideline5, tvForgotPassword,
          tvNoAccount, tvSignUp);
    }
    // getResourceName formats the ID as package:type/entry. If no resource has that ID, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
