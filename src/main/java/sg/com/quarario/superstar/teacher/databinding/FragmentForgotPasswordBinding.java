/*
 * Holds typed references to the views of the forgot-password layout, plus the fragment that the
 * layout's binding expressions read. The static inflate and bind methods hand the layout resource
 * to ViewDataBinding, which returns a concrete subclass; the subclass supplies the views through
 * the constructor and implements setFragment. Callers inflate or bind first, then call setFragment
 * so the expressions have a fragment to read.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Kept protected so the subclass's setFragment can store it and its binding pass can read the
   * email field from it; getFragment returns whatever was last stored, including null.
   */
  @Bindable
  protected ForgotPasswordFragment mFragment;

  public final AppCompatImageView appCompatImageView;

  public final SEditText edtForgotPassword;

  public final ExpandableLayout notifyExpandable;

  public final STextView tvEmail;

  public final STextView tvError;

  public final STextView tvTitle;

  /**
   * The subclass passes views it has already pulled out of the inflated hierarchy, and
   * _localFieldCount is how many observables it tracks (1 in FragmentForgotPasswordBindingImpl,
   * for the email field).
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, SEditText edtForgotPassword,
      ExpandableLayout notifyExpandable, STextView tvEmail, STextView tvError, STextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.edtForgotPassword = edtForgotPassword;
    this.notifyExpandable = notifyExpandable;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the fragment and schedule a rebind; null is allowed and leaves the edit
   * text empty on the next pass.
   */
  public abstract void setFragment(@Nullable ForgotPasswordFragment fragment);

  @Nullable
  public ForgotPasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component, so all
    // non-deprecated entry points share one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the root's layout_ attributes from the
    // XML until the caller adds the view to a container.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_forgot_password, rather than
    // inflating a new one.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
