/*
 * Implements the item_option binding: it maps the layout's views into an array, passes them to the
 * parent's view fields and tracks pending work in one dirty-flag field. Construction marks the
 * binding dirty and requests a rebind. executeBindings later clears the flags without touching any
 * view, and setData only stores the Choice, so no view receives data through this class. Every
 * read and write of the flags is synchronized on the instance.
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
import sg.com.quarario.superstar.teacher.model.assessment.Choice;

public class ItemOptionBindingImpl extends ItemOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. So
    // cvParent goes to bindings[1], cslParent to [2], icAnswer to [3] and wvAnswer to [4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvParent, 1);
    sViewsWithIds.put(R.id.cslParent, 2);
    sViewsWithIds.put(R.id.icAnswer, 3);
    sViewsWithIds.put(R.id.wvAnswer, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root slot plus the four id-mapped views; it must equal the highest
    // slot index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false. The slots are reordered to fit the parent constructor, so cslParent comes
    // first from slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (android.webkit.WebView) bindings[4]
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
        // Replaces the flags with a single bit rather than adding to them. Any nonzero value makes
        // hasPendingBindings report true until executeBindings resets the flags to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 4 is accepted, and the cast means a non-null value that is not a Choice throws
    // ClassCastException. Any other id returns false and leaves mData untouched.
    if (4 == variableId) {
      setData((Choice) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable Choice Data) {
    // Only stores the value; no dirty flag is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
