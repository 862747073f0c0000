/*
 * Implements the open-answer binding: it writes the label text and the answer text from the
 * OpenEndedQuestionDetail into two views. State lives in mDirtyFlags, guarded by
 * synchronized(this): setData sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes
 * a snapshot of the flags, clears them, and rewrites both views when either bit was set. The
 * constructor collects the views into an array through mapBindings, clears their tags, and calls
 * invalidateAll so the first pass always writes the views. setVariable accepts only variable id 4,
 * which routes to setData.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class ItemOpenAnswerBindingImpl extends ItemOpenAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: cvOpenAnswer1 goes to slot 3 and tvCorrect to
    // slot 4. Slots 0 to 2 hold the root, tvLabel and edtAnswer, which mapBindings fills from
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvOpenAnswer1, 3);
    sViewsWithIds.put(R.id.tvCorrect, 4);
  }

  public ItemOpenAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each view the constructor reads, indexes 0
    // to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOpenAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The tags used by mapBindings to locate these views are cleared once the views are captured;
    // setRootTag then tags the root so the binding can be found from it.
    this.edtAnswer.setTag(null);
    this.lnOpenAnswer1.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit, so the first executeBindings passes the 0x3 mask and fills the views even
    // before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, meaning a call to setData or invalidateAll has not yet
        // been applied to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the data variable, also used in notifyPropertyChanged; any other id is
    // ignored, the value is not stored, and false is returned.
    if (4 == variableId) {
      setData((sg.com.quarario.superstar.teacher.model.assessment.OpenEndedQuestionDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable sg.com.quarario.superstar.teacher.model.assessment.OpenEndedQuestionDetail Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps any 0x2 bit already set, so a pending full refresh is not lost when data
      // changes before the bindings run.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 4 that it changed, then schedules executeBindings instead of
    // writing the views now.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (0 local fields), so no field change ever requires a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setData arriving while the views are written
      // sets the flags again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    sg.com.quarario.superstar.teacher.model.assessment.OpenEndedQuestionDetail data = mData;
    java.lang.String dataMyAnswer = null;
    java.lang.String dataLabel = null;
    java.lang.String stringValueOfDataLabelEdtAnswerAndroidStringColon = null;

    // The 0x3 mask is true for a data change (0x1), a full refresh (0x2) or both. With data null,
    // both strings stay null, and Java concatenation makes the label "null:". With a label "Q1",
    // the label becomes "Q1:".
    if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.myAnswer
                dataMyAnswer = data.getMyAnswer();
                // read data.label
                dataLabel = data.getLabel();
            }


            // read data.label + (":")
            stringValueOfDataLabelEdtAnswerAndroidStringColon = (dataLabel) + (":");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views are written together whenever either bit was set; nothing is written when the
        // snapshot was 0.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAnswer, dataMyAnswer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, stringValueOfDataLabelEdtAnswerAndroidStringColon);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bindings run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
