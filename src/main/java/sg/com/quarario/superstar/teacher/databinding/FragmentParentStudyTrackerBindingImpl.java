/*
 * Concrete binding that places the layout's views into the parent class fields and tracks pending
 * work in a single dirty-flag word guarded by the instance lock. The constructor collects views by
 * slot index, then calls invalidateAll, which sets the flag word to 0x2 and requests a rebind.
 * executeBindings later clears the flags without touching any view. setVariable routes variable id
 * 1 to setAchievementEmpty and reports every other id as unknown.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class FragmentParentStudyTrackerBindingImpl extends FragmentParentStudyTrackerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root layout, which is
    // why mapBindings is asked for 4 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.webViewAchievemnt, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentParentStudyTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentParentStudyTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange returning false for every change.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are replaced by the single bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag word counts as pending, including the all-ones starting value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // achievementEmpty
    if (1 == variableId) {
      setAchievementEmpty((Boolean) variable);
    }
    else {
      // Returning false tells the caller the id belongs to no variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setAchievementEmpty(@Nullable Boolean AchievementEmpty) {
    this.mAchievementEmpty = AchievementEmpty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
      // threads.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set so a binding is pending from creation, until invalidateAll narrows
   * it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
