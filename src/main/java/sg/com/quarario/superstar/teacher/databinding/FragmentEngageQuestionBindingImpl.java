/*
 * Binds four nullable Boolean flags to the visibility of several views and to the text colors of
 * two labels, and stores an AskQuestionFragment reference. Each flag setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the view groups whose bit is present, or all of them when
 * the shared bit 0x20 from invalidateAll is set. A null flag unboxes to false, so it shows the
 * same views as an explicit false. The constructor maps the inflated layout into twenty view slots
 * and forces one full pass through invalidateAll.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public class FragmentEngageQuestionBindingImpl extends FragmentEngageQuestionBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and each gets a fixed slot
        // from 11 to 19 in the bindings array. For example, the super constructor reads spnSubject
        // from slot 15.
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
     * mboundView8 and mboundView10 are not passed to the super constructor, so this class holds
     * them itself. mboundView8 follows isAttached and mboundView10 follows isSessionDetected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * mapBindings walks the tree under root and fills a 20-element array: slots 11 to 19 come from
     * sViewsWithIds and the lower slots hold the views carrying binding tags. The private
     * constructor then unpacks that array.
     */
    public FragmentEngageQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEngageQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which is why
        // onFieldChange always returns false. The casts decide which slot becomes which field, so
        // a layout with a different view type at a slot makes this throw ClassCastException.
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
        // Clears the binding tags that let mapBindings locate the expression-bound views, now that
        // each view is held in a field.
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
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first pass that applies all four flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the all-ones initial
                // value. 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x30), so the next pass updates every view group: for example, 0x20 & 0x24 =
                // 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including right after construction before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 to 9 select the fragment and the four flags. Any other id leaves all state
        // untouched and returns false, telling the caller this binding has no such variable. A
        // non-null value of the wrong type throws ClassCastException at the cast.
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
        // Only stores the reference. Unlike the flag setters it sets no dirty bit, sends no
        // notification and requests no rebind, and executeBindings never reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setIsAttached(@Nullable java.lang.Boolean IsAttached) {
        // Bit 0x2 marks the attachment views for update. notifyPropertyChanged(6) uses the same id
        // that setVariable maps to this setter, and requestRebind schedules executeBindings.
        this.mIsAttached = IsAttached;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsSubjectError(@Nullable java.lang.Boolean IsSubjectError) {
        // Bit 0x4 with property id 9 drives the subject error text and the subject label color.
        this.mIsSubjectError = IsSubjectError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsQuestionError(@Nullable java.lang.Boolean IsQuestionError) {
        // Bit 0x8 with property id 7 drives the question error text and the question label color.
        this.mIsQuestionError = IsQuestionError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsSessionDetected(@Nullable java.lang.Boolean IsSessionDetected) {
        // Bit 0x10 with property id 8 drives the three views tied to session detection.
        this.mIsSessionDetected = IsSessionDetected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor got a count of 0, so
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the shared flags in one locked step. A setter that runs during this
        // pass therefore sets its bit in the fresh field and gets its own later pass, instead of
        // having the bit wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals; each block below reads its own field again only when
        // its mask matches.
        java.lang.Boolean isAttached = mIsAttached;
        java.lang.Boolean isSubjectError = mIsSubjectError;
        java.lang.Boolean isQuestionError = mIsQuestionError;
        java.lang.Boolean isSessionDetected = mIsSessionDetected;

        // These locals start at 0, which equals View.VISIBLE. A block that does not run leaves
        // them unapplied, because the matching apply block further down tests the same mask.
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
            // safeUnbox turns null into false. A null isAttached therefore shows btnAddAttachment
            // and hides btnRemoveAttachment and mboundView8.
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

            // The color is resolved through the label's own view each time: text_error when the
            // subject flag is true, resume_time when it is false or null.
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

            // The question label uses the same rule: text_error when isQuestionError is true,
            // resume_time otherwise.
            tvLabelQuestionAndroidColorIsQuestionErrorTvLabelQuestionAndroidColorTextErrorTvLabelQuestionAndroidColorResumeTime = ((androidxDatabindingViewDataBindingSafeUnboxIsQuestionError) ? (getColorFromResource(tvLabelQuestion, R.color.text_error)) : (getColorFromResource(tvLabelQuestion, R.color.resume_time)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read isSessionDetected
            isSessionDetected = mIsSessionDetected;
            // With isSessionDetected null or false, cvEngageQuestion and mboundView10 end up
            // VISIBLE and cvSessionDetected GONE.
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
        // Views are changed only after all values are computed, and each group only when its mask
        // matched. With dirtyFlags equal to 0x4, only tvErrorSubject and tvLabelSubject change and
        // every other view keeps its state.
        if ((dirtyFlags & 0x22L) != 0) {

            // For any isAttached value exactly one of the two attachment buttons is visible, and
            // mboundView8 follows the remove button.
            this.btnAddAttachment.setVisibility(isAttachedViewGONEViewVISIBLE);
            this.btnRemoveAttachment.setVisibility(isAttachedViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isAttachedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A true session flag shows cvSessionDetected and hides both cvEngageQuestion and
            // mboundView10; false or null does the opposite.
            this.cvEngageQuestion.setVisibility(isSessionDetectedViewGONEViewVISIBLE);
            this.cvSessionDetected.setVisibility(isSessionDetectedViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(isSessionDetectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The error text appears only when isQuestionError is true.
            this.tvErrorQuestion.setVisibility(isQuestionErrorViewVISIBLEViewGONE);
            this.tvLabelQuestion.setTextColor(tvLabelQuestionAndroidColorIsQuestionErrorTvLabelQuestionAndroidColorTextErrorTvLabelQuestionAndroidColorResumeTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {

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
