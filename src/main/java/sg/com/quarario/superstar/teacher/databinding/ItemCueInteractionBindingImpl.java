/*
 * Implements the cue-interaction binding by showing either the interaction total or the
 * no-interactions text. setCueInteraction and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the flags under the lock, reads total
 * from the current item, and sets text and visibility on two views. The flags word, guarded by
 * synchronizing on this, is the state shared between the setters and the rebind pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction;

public class ItemCueInteractionBindingImpl extends ItemCueInteractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tvDateTime is mapped by ID, to slot 3. The root and the two text views that receive
        // values are found through their binding tags in slots 0 to 2, and the constructor then
        // clears those tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateTime, 3);
    }

    public ItemCueInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCueInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cltItemCueInteraction.setTag(null);
        this.tvNoInteractions.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a new cueInteraction. executeBindings acts
                // when either bit is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the ID this class uses for cueInteraction in both setVariable and
        // notifyPropertyChanged. Any other ID is ignored and reported with false.
        if (3 == variableId) {
            setCueInteraction((RecentInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCueInteraction(@Nullable RecentInteraction CueInteraction) {
        // The field is written before the flag is set under the lock, so the rebind pass, which
        // reads the flags under the same lock, sees the new item.
        this.mCueInteraction = CueInteraction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cueInteractionTotalToString = null;
        int cueInteractionTotalEmptyViewGoneViewVisible = 0;
        int cueInteractionTotalEmptyViewVisibleViewGone = 0;
        RecentInteraction cueInteraction = mCueInteraction;
        Integer cueInteractionTotal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCueInteractionTotalInt0 = false;

        // A null item or a null total unboxes to 0 and takes the empty path: tvNoInteractions is
        // VISIBLE and tvTotal is GONE with null text. With a total of 5, tvTotal shows "5" and is
        // VISIBLE while tvNoInteractions is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cueInteraction != null) {
                    // read cueInteraction.total
                    cueInteractionTotal = cueInteraction.getTotal();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(cueInteraction.total)
                androidxDatabindingViewDataBindingSafeUnboxCueInteractionTotalInt0 = ViewDataBinding.safeUnbox(cueInteractionTotal) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCueInteractionTotalInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                if (cueInteractionTotal != null) {
                    // read cueInteraction.total.toString()
                    cueInteractionTotalToString = cueInteractionTotal.toString();
                }


            // read safeUnbox(cueInteraction.total) == 0 ? View.GONE : View.VISIBLE
            cueInteractionTotalEmptyViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxCueInteractionTotalInt0) ? (View.GONE) : (View.VISIBLE));
            // read safeUnbox(cueInteraction.total) == 0 ? View.VISIBLE : View.GONE
            cueInteractionTotalEmptyViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxCueInteractionTotalInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are touched only when one of the two flags was set, so a pass with no pending
        // change leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvNoInteractions.setVisibility(cueInteractionTotalEmptyViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvTotal, cueInteractionTotalToString);
            this.tvTotal.setVisibility(cueInteractionTotalEmptyViewGoneViewVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the word with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
