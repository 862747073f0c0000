/*
 * Binds the phone-size quiz layout. A static table gives each view with an id a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor hands those slots to
 * the parent binding in a fixed order. The layout has no bound expressions, so a rebind only
 * clears the dirty flags. mDirtyFlags, locked on the instance, is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings. setVariable routes a question to
 * setQuestion, which only stores it.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;
import sg.com.quarario.superstar.teacher.widget.TouchyWebView;

public class FragmentAssessmentQuizBindingImpl extends FragmentAssessmentQuizBinding  {

    /**
     * Null because the layout has no included layouts whose bindings mapBindings would have to
     * merge.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // these run from 1 to 58. Changing an index here means changing the matching bindings[...]
        // cast in the constructor, since both use the same number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 1);
        sViewsWithIds.put(R.id.progressBarQuiz, 2);
        sViewsWithIds.put(R.id.tvProgressStart, 3);
        sViewsWithIds.put(R.id.tvProgressEnd, 4);
        sViewsWithIds.put(R.id.nsvContainer, 5);
        sViewsWithIds.put(R.id.capture, 6);
        sViewsWithIds.put(R.id.question_layout_container, 7);
        sViewsWithIds.put(R.id.cvQuestion, 8);
        sViewsWithIds.put(R.id.tvQuestion, 9);
        sViewsWithIds.put(R.id.icLevel, 10);
        sViewsWithIds.put(R.id.wvQuestion, 11);
        sViewsWithIds.put(R.id.question_layout, 12);
        sViewsWithIds.put(R.id.cvParent1, 13);
        sViewsWithIds.put(R.id.cslParent1, 14);
        sViewsWithIds.put(R.id.icAnswer1, 15);
        sViewsWithIds.put(R.id.wvAnswer1, 16);
        sViewsWithIds.put(R.id.cvParent2, 17);
        sViewsWithIds.put(R.id.cslParent2, 18);
        sViewsWithIds.put(R.id.icAnswer2, 19);
        sViewsWithIds.put(R.id.wvAnswer2, 20);
        sViewsWithIds.put(R.id.cvParent3, 21);
        sViewsWithIds.put(R.id.cslParent3, 22);
        sViewsWithIds.put(R.id.icAnswer3, 23);
        sViewsWithIds.put(R.id.wvAnswer3, 24);
        sViewsWithIds.put(R.id.cvParent4, 25);
        sViewsWithIds.put(R.id.cslParent4, 26);
        sViewsWithIds.put(R.id.icAnswer4, 27);
        sViewsWithIds.put(R.id.wvAnswer4, 28);
        sViewsWithIds.put(R.id.cvParent5, 29);
        sViewsWithIds.put(R.id.cslParent5, 30);
        sViewsWithIds.put(R.id.icAnswer5, 31);
        sViewsWithIds.put(R.id.wvAnswer5, 32);
        sViewsWithIds.put(R.id.cvParent6, 33);
        sViewsWithIds.put(R.id.cslParent6, 34);
        sViewsWithIds.put(R.id.icAnswer6, 35);
        sViewsWithIds.put(R.id.wvAnswer6, 36);
        sViewsWithIds.put(R.id.cvParent7, 37);
        sViewsWithIds.put(R.id.cslParent7, 38);
        sViewsWithIds.put(R.id.icAnswer7, 39);
        sViewsWithIds.put(R.id.wvAnswer7, 40);
        sViewsWithIds.put(R.id.cvParent8, 41);
        sViewsWithIds.put(R.id.cslParent8, 42);
        sViewsWithIds.put(R.id.icAnswer8, 43);
        sViewsWithIds.put(R.id.wvAnswer8, 44);
        sViewsWithIds.put(R.id.cvParent9, 45);
        sViewsWithIds.put(R.id.cslParent9, 46);
        sViewsWithIds.put(R.id.icAnswer9, 47);
        sViewsWithIds.put(R.id.wvAnswer9, 48);
        sViewsWithIds.put(R.id.cvParent10, 49);
        sViewsWithIds.put(R.id.cslParent10, 50);
        sViewsWithIds.put(R.id.icAnswer10, 51);
        sViewsWithIds.put(R.id.wvAnswer10, 52);
        sViewsWithIds.put(R.id.rcvOpenAnswer, 53);
        sViewsWithIds.put(R.id.cvAnswer_layout, 54);
        sViewsWithIds.put(R.id.cvAnswer, 55);
        sViewsWithIds.put(R.id.exp_layout, 56);
        sViewsWithIds.put(R.id.tvExplanation, 57);
        sViewsWithIds.put(R.id.wvExplanation, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2. Only executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns a 59-slot array, one slot for the root at index 0 plus
     * the 58 ids in sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentAssessmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent expects and passes them by position, so the
     * order must match the parent's parameter list. The Group argument is null because no group id
     * appears in this layout's table, and a local field count of 0 means no observable fields are
     * watched.
     */
    private FragmentAssessmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.Group) null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.webkit.WebView) bindings[16]
            , (android.webkit.WebView) bindings[52]
            , (android.webkit.WebView) bindings[20]
            , (android.webkit.WebView) bindings[24]
            , (android.webkit.WebView) bindings[28]
            , (android.webkit.WebView) bindings[32]
            , (android.webkit.WebView) bindings[36]
            , (android.webkit.WebView) bindings[40]
            , (android.webkit.WebView) bindings[44]
            , (android.webkit.WebView) bindings[48]
            , (TouchyWebView) bindings[58]
            , (TouchyWebView) bindings[11]
            );
        // Index 0 is the layout's root ConstraintLayout. Clearing its tag drops the marker data
        // binding put on it, and setRootTag then tags the root with this binding so it can later
        // be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 0x2 alone (the "null" flag in the mapping below), then asks
     * the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. Reading the long under the same lock its writers use keeps
     * a half-written value from being seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10 and hands it to setQuestion after a cast, so an object that is
     * not a Question throws ClassCastException. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setQuestion((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the question without setting a dirty bit or requesting a rebind. Because
     * executeBindings reads nothing, no view changes when it is set.
     */
    public void setQuestion(@Nullable Question Question) {
        this.mQuestion = Question;
    }

    /**
     * No observable fields are tracked (local field count 0), so no field change ever leads to a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout is bound to data, so a pass only clears the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
