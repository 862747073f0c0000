/*
 * Holds typed references to the chat-parent layout's swipe-to-refresh container and web view,
 * built through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_chat_parent layout, and every bind overload
 * ends in the base bind helper with that same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands in the located views through the
 * protected constructor, which fixes them for the binding's lifetime.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.com.quarario.superstar.teacher.R;

/**
 * Abstract so that a subclass can supply the view lookup and the rebind logic, while callers see
 * only the typed view fields.
 */
public abstract class FragmentChatParentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webViewChatParent;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views must already be resolved when this runs.
   */
  protected FragmentChatParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeLayout, WebView webViewChatParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.webViewChatParent = webViewChatParent;
  }

  @NonNull
  public static FragmentChatParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentChatParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentChatParentBinding>inflateInternal(inflater, R.layout.fragment_chat_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentChatParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_* attributes have no parent to
    // resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentChatParentBinding>inflateInternal(inflater, R.layout.fragment_chat_parent, null, false, component);
  }

  public static FragmentChatParentBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_chat_parent inflation, or the base helper
    // cannot match it to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChatParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns a plain ViewDataBinding, hence the cast; the layout id selects
    // which binding type it builds.
    return (FragmentChatParentBinding)bind(component, view, R.layout.fragment_chat_parent);
  }
}
