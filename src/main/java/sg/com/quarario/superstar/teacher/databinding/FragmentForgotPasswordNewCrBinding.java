/*
 * Exposes the swipe-refresh container and the web view of the fragment_forgot_password_new_cr
 * layout, and stores the fragment given to setFragment. Every inflate and bind path ends in
 * ViewDataBinding, which returns a concrete subclass; that subclass supplies the two views through
 * the constructor and implements setFragment. The layout resource id is the only thing that ties
 * these factories to this layout.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment;

public abstract class FragmentForgotPasswordNewCrBinding extends ViewDataBinding {
  /**
   * Holds the fragment last given to setFragment; getFragment returns it and is null until a
   * fragment is set.
   */
  @Bindable
  protected ForgotPasswordNewCrFragment mFragment;

  public final SwipeRefreshLayout swipeLayout;

  public final WebView webViewForgotPassword;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * FragmentForgotPasswordNewCrBindingImpl passes 0.
   */
  protected FragmentForgotPasswordNewCrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeLayout, WebView webViewForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.webViewForgotPassword = webViewForgotPassword;
  }

  /**
   * Implementations decide whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable ForgotPasswordNewCrFragment fragment);

  @Nullable
  public ForgotPasswordNewCrFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentForgotPasswordNewCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the deprecated overloads accept an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordNewCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordNewCrBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new_cr, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordNewCrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordNewCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentForgotPasswordNewCrBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new_cr, null, false, component);
  }

  public static FragmentForgotPasswordNewCrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordNewCrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_forgot_password_new_cr instead of inflating a
    // new one.
    return (FragmentForgotPasswordNewCrBinding)bind(component, view, R.layout.fragment_forgot_password_new_cr);
  }
}
