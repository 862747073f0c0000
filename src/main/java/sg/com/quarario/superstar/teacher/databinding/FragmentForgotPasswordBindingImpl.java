/*
 * Keeps the forgot-password edit text and the fragment's email ObservableField in step in both
 * directions. setFragment sets dirty bit 0x2 and requests a rebind; executeBindings then reads
 * fragment.getEmail(), registers it as local field 0 and writes its value into the edit text. A
 * later change to that field reaches onFieldChange, which sets bit 0x1 for another pass. Typing
 * runs the inverse listener, which writes the text back into the field. The dirty flags are read
 * and written only inside synchronized(this).
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.com.quarario.superstar.teacher.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots in the bindings array; slot
        // 0 is the root and slot 1 is the edit text, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.notifyExpandable, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtForgotPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.email.get()
            //         is fragment.getEmail().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtForgotPassword);
            // localize variables for thread safety
            // fragment.getEmail()
            androidx.databinding.ObservableField<java.lang.String> fragmentEmail = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment fragment = mFragment;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentEmail = fragment.getEmail();


                if (fragmentEmail != null) {
                    // fragment.getEmail().set((java.lang.String) callbackArg_0)
                    fragmentEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (sg.com.quarario.superstar.teacher.widget.view.SEditText) bindings[1]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[4]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[6]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[3]
            );
        this.edtForgotPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and falls inside the 0x7 mask, so the text is refreshed
                // and the text watcher is installed again.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setFragment((sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getEmail() from the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentEmail(androidx.databinding.ObservableField<java.lang.String> FragmentEmail, int fieldId) {
        // fieldId 0 means the whole ObservableField changed; any other property id is ignored and
        // does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentEmail = null;
        // localize variables for thread safety
        // fragment
        sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment fragment = mFragment;
        // fragment.email != null
        boolean fragmentEmailJavaLangObjectNull = false;
        // fragment.email
        androidx.databinding.ObservableField<java.lang.String> fragmentEmail1 = null;

        // Example: setFragment leaves 0x2, and 0x2 & 0x7 is nonzero, so the email is read again;
        // the same holds for 0x1 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.email
                    fragmentEmail1 = fragment.getEmail();
                }
                // Moves the change listener from the previously registered field to this one;
                // passing null drops the registration.
                updateRegistration(0, fragmentEmail1);


                fragmentEmailJavaLangObjectNull = (fragmentEmail1) != (null);
                if (fragmentEmailJavaLangObjectNull) {


                    fragmentEmail = fragmentEmail1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the fragment or its email field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtForgotPassword, fragmentEmail);
        }
        // Only a full invalidation reinstalls the watcher: an email change leaves 0x1, and 0x1 &
        // 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtForgotPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtForgotPasswordandroidTextAttrChanged);
        }
    }
}
