/*
 * Declares the binding contract for the fragment_parent_study_tracker layout: three view
 * references fixed at construction and one nullable Boolean binding variable. Callers get an
 * instance only through the static inflate or bind methods. Each resolves to the library's
 * inflateInternal or bind call with R.layout.fragment_parent_study_tracker, using either the
 * caller's component or DataBindingUtil's default component. The concrete subclass supplies the
 * views and implements the setter, and the getter here reads back the protected field the subclass
 * writes.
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

public abstract class FragmentParentStudyTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webViewAchievemnt;

  /**
   * Backing field for the achievementEmpty variable; it stays null until the subclass setter
   * writes it, and getAchievementEmpty returns it unchanged.
   */
  @Bindable
  protected Boolean mAchievementEmpty;

  /**
   * The view arguments come from the subclass's id lookup, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentParentStudyTrackerBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ProgressBar progressBar, SwipeRefreshLayout swipeLayout,
                                              WebView webViewAchievemnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.webViewAchievemnt = webViewAchievemnt;
  }

  /**
   * Left abstract so the subclass decides what storing the variable involves.
   */
  public abstract void setAchievementEmpty(@Nullable Boolean achievementEmpty);

  public Boolean getAchievementEmpty() {
    return mAchievementEmpty;
  }

  /**
   * Uses the default binding component and passes attachToRoot straight through to
   * inflateInternal.
   */
  @NonNull
  public static FragmentParentStudyTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentStudyTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_parent_study_tracker and returns the binding the library creates
    // for its root view.
    return ViewDataBinding.<FragmentParentStudyTrackerBinding>inflateInternal(inflater, R.layout.fragment_parent_study_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentStudyTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentStudyTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<FragmentParentStudyTrackerBinding>inflateInternal(inflater, R.layout.fragment_parent_study_tracker, null, false, component);
  }

  public static FragmentParentStudyTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentStudyTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_parent_study_tracker; the cast relies
    // on the library returning this layout's binding type.
    return (FragmentParentStudyTrackerBinding)bind(component, view, R.layout.fragment_parent_study_tracker);
  }
}
