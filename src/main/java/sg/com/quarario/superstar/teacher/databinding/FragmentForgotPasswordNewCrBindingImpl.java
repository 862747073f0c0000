/*
 * Concrete binding for a layout with no binding expressions, so storing the fragment is all it
 * does. The constructor maps three views, tracks no observable fields (count 0) and marks itself
 * invalid. executeBindings only clears the dirty flags, and setFragment neither sets a bit nor
 * requests a rebind.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class FragmentForgotPasswordNewCrBindingImpl extends FragmentForgotPasswordNewCrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe layout and the web view take slots 1 and 2, and the root is always slot 0,
        // which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.webViewForgotPassword, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentForgotPasswordNewCrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordNewCrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, so hasPendingBindings is true until
                // the next executeBindings clears it.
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
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setFragment((sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment Fragment) {
        // Only stores the reference; nothing in this layout reads it, so no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
