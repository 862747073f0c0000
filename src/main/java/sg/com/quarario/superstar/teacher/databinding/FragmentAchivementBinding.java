/*
 * Declares the data-binding handle for the fragment_achivement layout, with three views that have
 * ids as public fields and a nullable Boolean variable, achievementEmpty. Callers get an instance
 * from inflate or bind, which go through ViewDataBinding with the layout id. The concrete subclass
 * fills the fields and stores the variable. The four-argument inflate, the two-argument inflate
 * and the two-argument bind take an explicit component; the other overloads fetch
 * DataBindingUtil's default component and forward to them.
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

public abstract class FragmentAchivementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webViewAchievemnt;

  /**
   * Backing value for achievementEmpty: the subclass setter writes it and getAchievementEmpty
   * returns it unchanged, so it stays null until set.
   */
  @Bindable
  protected Boolean mAchievementEmpty;

  protected FragmentAchivementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout swipeLayout, WebView webViewAchievemnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.webViewAchievemnt = webViewAchievemnt;
  }

  public abstract void setAchievementEmpty(@Nullable Boolean achievementEmpty);

  @Nullable
  public Boolean getAchievementEmpty() {
    return mAchievementEmpty;
  }

  @NonNull
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload, so both paths share one inflateInternal call for
    // R.layout.fragment_achivement.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchivementBinding>inflateInternal(inflater, R.layout.fragment_achivement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentAchivementBinding>inflateInternal(inflater, R.layout.fragment_achivement, null, false, component);
  }

  public static FragmentAchivementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchivementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another class.
    return (FragmentAchivementBinding)bind(component, view, R.layout.fragment_achivement);
  }
}
