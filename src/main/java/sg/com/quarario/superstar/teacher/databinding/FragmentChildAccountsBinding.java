/*
 * Holds typed references to the child-accounts layout's progress bar, swipe-to-refresh container
 * and web view, plus one bindable nullable Boolean. A subclass implements the abstract setter for
 * that Boolean, and the getter returns whatever was last stored, which is null until a value is
 * set. The inflate and bind overloads follow one pattern: those without a component fill in
 * DataBindingUtil.getDefaultComponent(). They all end in the base helpers with the
 * fragment_child_accounts layout id.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.com.quarario.superstar.teacher.R;

/**
 * Abstract so that a subclass supplies the setter body and the view lookup; callers use the typed
 * fields and the getter.
 */
public abstract class FragmentChildAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webViewAchievemnt;

  /**
   * Written only through the subclass setter; it stays null if that setter is never called.
   */
  @Bindable
  protected Boolean mAchievementEmpty;

  /**
   * The three views must already be located; the constructor only stores them in final fields.
   */
  protected FragmentChildAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout swipeLayout, WebView webViewAchievemnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.webViewAchievemnt = webViewAchievemnt;
  }

  /**
   * Can also be reached through setVariable with the matching variable id, which casts the value
   * to Boolean first.
   */
  public abstract void setAchievementEmpty(@Nullable Boolean achievementEmpty);

  @Nullable
  public Boolean getAchievementEmpty() {
    return mAchievementEmpty;
  }

  @NonNull
  public static FragmentChildAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentChildAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_child_accounts into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChildAccountsBinding>inflateInternal(inflater, R.layout.fragment_child_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentChildAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentChildAccountsBinding>inflateInternal(inflater, R.layout.fragment_child_accounts, null, false, component);
  }

  public static FragmentChildAccountsBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_child_accounts inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChildAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns a plain ViewDataBinding.
    return (FragmentChildAccountsBinding)bind(component, view, R.layout.fragment_child_accounts);
  }
}
