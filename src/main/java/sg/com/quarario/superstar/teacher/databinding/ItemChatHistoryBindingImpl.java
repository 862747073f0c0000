/*
 * Binds the chat-history item layout, which declares no binding variables. The constructor maps
 * the layout's views into an 11-slot array, passes ten of them to the superclass, keeps the root
 * and schedules one rebind. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

public class ItemChatHistoryBindingImpl extends ItemChatHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view ID to its slot in the bindings array. Slot 0 is kept for the root,
        // so these ten IDs fill slots 1 to 10 of the 11 that the constructor allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvMentor, 1);
        sViewsWithIds.put(R.id.tvMentorName, 2);
        sViewsWithIds.put(R.id.tvPackageName, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.tvEnd, 7);
        sViewsWithIds.put(R.id.tvEndDate, 8);
        sViewsWithIds.put(R.id.tvTokenYellow, 9);
        sViewsWithIds.put(R.id.tvTokenBlue, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChatHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // divider from slot 4 comes first and the circle image from slot 1 second, so any change
        // to the map above needs a matching change here.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets, and any non-zero value counts as a pending
                // rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every variable ID reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
