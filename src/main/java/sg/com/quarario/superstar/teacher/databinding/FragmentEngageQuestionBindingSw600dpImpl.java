/*
 * Maps the views of an inflated layout into typed fields and drives them from four nullable
 * Boolean flags, with an AskQuestionFragment reference stored alongside. The flag setters record a
 * value, set one bit of mDirtyFlags while holding the object lock, notify listeners and ask for a
 * rebind. executeBindings then swaps the bits out and refreshes only the view groups whose bits
 * are set, where 0x20 from invalidateAll counts for every group. Null flags act like false.
 * Construction fills twenty slots from the view tree and ends with a full invalidateAll pass.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class FragmentEngageQuestionBindingSw600dpImpl extends FragmentEngageQuestionBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here belongs to a view without a binding expression and is pinned to a slot from
        // 11 to 19. For instance, R.id.edtQuestion lands in slot 16, which the super constructor
        // reads as an AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBulb, 11);
        sViewsWithIds.put(R.id.lbNotApplicable, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.edtSubject, 14);
        sViewsWithIds.put(R.id.spnSubject, 15);
        sViewsWithIds.put(R.id.edtQuestion, 16);
        sViewsWithIds.put(R.id.tvLabelAttachment, 17);
        sViewsWithIds.put(R.id.ivAttachment, 18);
        sViewsWithIds.put(R.id.tvToken, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * mboundView8 and mboundView10 are kept here rather than in the super constructor's arguments.
     * isAttached governs mboundView8 and isSessionDetected governs mboundView10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * mapBindings searches root and returns an array of 20 entries: ids from sViewsWithIds fill 11
     * to 19, and views found by their binding tags fill the lower indices.
     */
    public FragmentEngageQuestionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEngageQuestionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local fields are observed, matching onFieldChange.
        // Each cast ties a slot to a field, so a different view type in that slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[17]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[5]
            , (sg.com.quarario.superstar.teacher.widget.view.STextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Removes the binding tags from the expression-bound views once mapBindings has found them
        // and they are stored in fields.
        this.btnAddAttachment.setTag(null);
        this.btnRemoveAttachment.setTag(null);
        this.cvEngageQuestion.setTag(null);
        this.cvSessionDetected.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nsvBigMom.setTag(null);
        this.tvErrorQuestion.setTag(null);
        this.tvErrorSubject.setTag(null);
        this.tvLabelQuestion.setTag(null);
        this.tvLabelSubject.setTag(null);
        // Attaches this binding to root so it can be retrieved from the view. invalidateAll
        // afterwards queues the first pass over all four flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits and the all-ones initial value are
                // discarded. 0x20 lies inside each mask that executeBindings tests: 0x20 & 0x30 =
                // 0x20, so even the session group is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings still has work, as right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 selects the fragment and 6 to 9 the four flags. Other ids change nothing and return
        // false so the caller knows the variable is not part of this binding. A wrong non-null
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment) variable);
        }
        else if (6 == variableId) {
            setIsAttached((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsSubjectError((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setIsQuestionError((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsSessionDetected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment Fragment) {
        // Just keeps the reference: no dirty bit, no notification and no rebind request, and
        // executeBindings does not read it.
        this.mFragment = Fragment;
    }
    @Override
    public void setIsAttached(@Nullable java.lang.Boolean IsAttached) {
        // 0x2 selects the attachment views for the next pass. Property id 6 matches the id
        // setVariable routes here, and requestRebind schedules executeBindings.
        this.mIsAttached = IsAttached;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsSubjectError(@Nullable java.lang.Boolean IsSubjectError) {
        // 0x4 with property id 9 selects tvErrorSubject and tvLabelSubject.
        this.mIsSubjectError = IsSubjectError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsQuestionError(@Nullable java.lang.Boolean IsQuestionError) {
        // 0x8 with property id 7 selects tvErrorQuestion and tvLabelQuestion.
        this.mIsQuestionError = IsQuestionError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsSessionDetected(@Nullable java.lang.Boolean IsSessionDetected) {
        // 0x10 with property id 8 selects cvEngageQuestion, cvSessionDetected and mboundView10.
        this.mIsSessionDetected = IsSessionDetected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the field count given to the super constructor was 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing mDirtyFlags in the same locked block means a setter running
        // mid-pass leaves its bit for a following pass rather than having it cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields; each block re-reads only its own field, and only when its
        // mask matches.
        java.lang.Boolean isAttached = mIsAttached;
        java.lang.Boolean isSubjectError = mIsSubjectError;
        java.lang.Boolean isQuestionError = mIsQuestionError;
        java.lang.Boolean isSessionDetected = mIsSessionDetected;

        // A zero here equals View.VISIBLE. It is never applied unless its block ran, because the
        // apply step checks the same mask.
        int isAttachedViewGONEViewVISIBLE = 0;
        int isSubjectErrorViewVISIBLEViewGONE = 0;
        int tvLabelQuestionAndroidColorIsQuestionErrorTvLabelQuestionAndroidColorTextErrorTvLabelQuestionAndroidColorResumeTime = 0;
        int tvLabelSubjectAndroidColorIsSubjectErrorTvLabelSubjectAndroidColorTextErrorTvLabelSubjectAndroidColorResumeTime = 0;
        int isAttachedViewVISIBLEViewGONE = 0;
        int isQuestionErrorViewVISIBLEViewGONE = 0;
        int isSessionDetectedViewGONEViewVISIBLE = 0;
        int isSessionDetectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // read isAttached
            isAttached = mIsAttached;
            // A null isAttached unboxes to false, which makes btnAddAttachment VISIBLE and
            // btnRemoveAttachment and mboundView8 GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsAttached = ViewDataBinding.safeUnbox(isAttached);


            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAttached) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read isAttached ? View.VISIBLE : View.GONE
                isAttachedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAttached) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isAttached ? View.GONE : View.VISIBLE
                isAttachedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAttached) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read isSubjectError
            isSubjectError = mIsSubjectError;
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSubjectError = ViewDataBinding.safeUnbox(isSubjectError);


            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSubjectError) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // read isSubjectError ? View.VISIBLE : View.GONE
                isSubjectErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSubjectError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A true subject flag picks text_error; false or null picks resume_time. Both are
            // looked up through tvLabelSubject's resources.
            tvLabelSubjectAndroidColorIsSubjectErrorTvLabelSubjectAndroidColorTextErrorTvLabelSubjectAndroidColorResumeTime = ((androidxDatabindingViewDataBindingSafeUnboxIsSubjectError) ? (getColorFromResource(tvLabelSubject, R.color.text_error)) : (getColorFromResource(tvLabelSubject, R.color.resume_time)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read isQuestionError
            isQuestionError = mIsQuestionError;
            boolean androidxDatabindingViewDataBindingSafeUnboxIsQuestionError = ViewDataBinding.safeUnbox(isQuestionError);


            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsQuestionError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read isQuestionError ? View.VISIBLE : View.GONE
                isQuestionErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsQuestionError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The question label picks text_error when the flag is true and resume_time otherwise.
            tvLabelQuestionAndroidColorIsQuestionErrorTvLabelQuestionAndroidColorTextErrorTvLabelQuestionAndroidColorResumeTime = ((androidxDatabindingViewDataBindingSafeUnboxIsQuestionError) ? (getColorFromResource(tvLabelQuestion, R.color.text_error)) : (getColorFromResource(tvLabelQuestion, R.color.resume_time)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read isSessionDetected
            isSessionDetected = mIsSessionDetected;
            // A null session flag becomes false, leaving cvEngageQuestion and mboundView10 VISIBLE
            // and cvSessionDetected GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSessionDetected = ViewDataBinding.safeUnbox(isSessionDetected);


            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSessionDetected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read isSessionDetected ? View.GONE : View.VISIBLE
                isSessionDetectedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSessionDetected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isSessionDetected ? View.VISIBLE : View.GONE
                isSessionDetectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSessionDetected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All values are computed before any view changes, and each group is applied only when its
        // mask matched. If only 0x8 was dirty, only tvErrorQuestion and tvLabelQuestion are
        // touched.
        if ((dirtyFlags & 0x22L) != 0) {

            // The add and remove buttons are always in opposite states, and mboundView8 shares the
            // remove button's visibility.
            this.btnAddAttachment.setVisibility(isAttachedViewGONEViewVISIBLE);
            this.btnRemoveAttachment.setVisibility(isAttachedViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isAttachedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // cvSessionDetected is shown exactly when the flag is true; cvEngageQuestion and
            // mboundView10 take the inverse.
            this.cvEngageQuestion.setVisibility(isSessionDetectedViewGONEViewVISIBLE);
            this.cvSessionDetected.setVisibility(isSessionDetectedViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(isSessionDetectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvErrorQuestion.setVisibility(isQuestionErrorViewVISIBLEViewGONE);
            this.tvLabelQuestion.setTextColor(tvLabelQuestionAndroidColorIsQuestionErrorTvLabelQuestionAndroidColorTextErrorTvLabelQuestionAndroidColorResumeTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // tvErrorSubject is visible only while isSubjectError is true.
            this.tvErrorSubject.setVisibility(isSubjectErrorViewVISIBLEViewGONE);
            this.tvLabelSubject.setTextColor(tvLabelSubjectAndroidColorIsSubjectErrorTvLabelSubjectAndroidColorTextErrorTvLabelSubjectAndroidColorResumeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): isAttached
        flag 2 (0x4L): isSubjectError
        flag 3 (0x8L): isQuestionError
        flag 4 (0x10L): isSessionDetected
        flag 5 (0x20L): null
    flag mapping end*/
}
