/*
 * Implements the item_recent_assessment binding. It maps eleven id-tagged views plus the root into
 * a twelve-slot array and hands them to the parent's view fields in the parent's parameter order.
 * A single synchronized dirty-flag field tracks pending work: construction sets it and requests a
 * rebind, and executeBindings clears it without changing any view. There are no variables to store
 * and no observed fields.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class ItemRecentAssessmentBindingImpl extends ItemRecentAssessmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers come from this table, with 0 reserved for the root. For example, tvTotalPoint
    // is slot 3, so bindings[3] becomes the last constructor argument.
    sViewsWithIds.put(R.id.icon_layout, 1);
    sViewsWithIds.put(R.id.ivAssessment, 2);
    sViewsWithIds.put(R.id.tvTotalPoint, 3);
    sViewsWithIds.put(R.id.tvPoint, 4);
    sViewsWithIds.put(R.id.group_score, 5);
    sViewsWithIds.put(R.id.score_above, 6);
    sViewsWithIds.put(R.id.ivAssessment_below, 7);
    sViewsWithIds.put(R.id.tvTitlePass, 8);
    sViewsWithIds.put(R.id.tvAssessmentTitle, 9);
    sViewsWithIds.put(R.id.tvAssessmentContent, 10);
    sViewsWithIds.put(R.id.tvAssessmentDateTime, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRecentAssessmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 is the root slot plus the eleven ids above; it must equal the highest slot
    // index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemRecentAssessmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are reordered from slots to the parent's parameter order. groupScore comes first
    // from slot 5, and iconLayout comes next from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with one nonzero bit, so hasPendingBindings stays true until
        // executeBindings zeroes them.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports true for every variable id without storing anything, since this binding holds no
      // variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
