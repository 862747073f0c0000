/*
 * Binds the wide-screen (sw600dp) quiz layout, which has four answer rows instead of ten. It is
 * the variant here that reacts to the question: the question's type decides whether the
 * multiple-choice group or the open-answer list is shown. setQuestion stores the question, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags under the
 * instance lock, reads the type and sets both visibilities. invalidateAll sets bit 0x2, which
 * takes the same path, so the constructor's call gives the views their first state.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;
import sg.com.quarario.superstar.teacher.widget.TouchyWebView;

public class FragmentAssessmentQuizBindingSw600dpImpl extends FragmentAssessmentQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 to 32 come from view ids. Indexes 0, 1 and 2 (root, open-answer list,
        // multiple-choice group) are not in this table; they are the views with bound expressions,
        // found through tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 3);
        sViewsWithIds.put(R.id.progressBarQuiz, 4);
        sViewsWithIds.put(R.id.tvProgressStart, 5);
        sViewsWithIds.put(R.id.tvProgressEnd, 6);
        sViewsWithIds.put(R.id.nsvContainer, 7);
        sViewsWithIds.put(R.id.capture, 8);
        sViewsWithIds.put(R.id.cvQuestion, 9);
        sViewsWithIds.put(R.id.tvQuestion, 10);
        sViewsWithIds.put(R.id.icLevel, 11);
        sViewsWithIds.put(R.id.wvQuestion, 12);
        sViewsWithIds.put(R.id.question_layout, 13);
        sViewsWithIds.put(R.id.cvParent1, 14);
        sViewsWithIds.put(R.id.cslParent1, 15);
        sViewsWithIds.put(R.id.icAnswer1, 16);
        sViewsWithIds.put(R.id.wvAnswer1, 17);
        sViewsWithIds.put(R.id.cvParent2, 18);
        sViewsWithIds.put(R.id.cslParent2, 19);
        sViewsWithIds.put(R.id.icAnswer2, 20);
        sViewsWithIds.put(R.id.wvAnswer2, 21);
        sViewsWithIds.put(R.id.cvParent3, 22);
        sViewsWithIds.put(R.id.cslParent3, 23);
        sViewsWithIds.put(R.id.icAnswer3, 24);
        sViewsWithIds.put(R.id.wvAnswer3, 25);
        sViewsWithIds.put(R.id.cvParent4, 26);
        sViewsWithIds.put(R.id.cslParent4, 27);
        sViewsWithIds.put(R.id.icAnswer4, 28);
        sViewsWithIds.put(R.id.wvAnswer4, 29);
        sViewsWithIds.put(R.id.cvAnswer, 30);
        sViewsWithIds.put(R.id.tvExplanation, 31);
        sViewsWithIds.put(R.id.wvExplanation, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * 33 slots: index 0 for the root plus indexes 1 to 32.
     */
    public FragmentAssessmentQuizBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes null for each parent parameter that has no view here. Compared with the phone
     * variant, these are the fifth to tenth answer rows, the answer-layout container, the
     * explanation layout and the question container, so those fields are null while this layout is
     * in use.
     */
    private FragmentAssessmentQuizBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , null
            , null
            , null
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[30]
            , null
            , (androidx.cardview.widget.CardView) bindings[14]
            , null
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[26]
            , null
            , null
            , null
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[9]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , null
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.webkit.WebView) bindings[17]
            , null
            , (android.webkit.WebView) bindings[21]
            , (android.webkit.WebView) bindings[25]
            , (android.webkit.WebView) bindings[29]
            , null
            , null
            , null
            , null
            , null
            , (TouchyWebView) bindings[32]
            , (TouchyWebView) bindings[12]
            );
        // The group and the list were found through their binding tags; clearing the tags removes
        // those markers once the views are captured.
        this.groupMultipleChoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvOpenAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
     * recomputes both visibilities even if the question never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; reading it under the lock avoids seeing a half-written
     * long.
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
     * Only id 10 is recognised. It goes through setQuestion, so a question bound this way also
     * marks the binding dirty.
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
     * The next executeBindings pass sees bit 0x1. notifyPropertyChanged(10) tells listeners on
     * this binding that the variable changed, and requestRebind schedules the pass. The pass reads
     * mQuestion when it runs, so several calls before it still bind the latest question.
     */
    public void setQuestion(@Nullable Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable local fields are tracked, so changes inside a Question never cause a rebind;
     * only a new setQuestion call does.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setQuestion that arrives during the
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility ints start at 0 (VISIBLE) and both booleans at false. The ints are
        // applied only inside the 0x3 branch, where they are always recomputed first.
        Question question = mQuestion;
        int questionquestionTypeMultipleInt0 = 0;
        int questionquestionTypeMultipleOpenAnswerInt1 = 0;
        boolean questionquestionTypeMultiple = false;
        boolean questionquestionTypeMultipleOpenAnswer1 = false;

        // Runs when the question changed or everything was invalidated. A null question or a null
        // type leaves both booleans false, so both views end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.type
                    java.lang.String questionType = question.getType();

                    if (questionType != null) {
                        // read question.type.equals("2")
                        questionquestionTypeMultipleOpenAnswer1 = questionType.equals("2");
                        // read question.type.equals("1")
                        questionquestionTypeMultiple = questionType.equals("1");
                    }
                }
            // Bits 0x4 to 0x20 record which branch was taken in the local copy only; they are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionquestionTypeMultipleOpenAnswer1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionquestionTypeMultiple) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read questionquestionTypeMultiple ? 0 : View.GONE
                questionquestionTypeMultipleInt0 = ((questionquestionTypeMultiple) ? (0) : (android.view.View.GONE));
                // read questionquestionTypeMultipleOpenAnswer1 ? 0 : View.GONE
                questionquestionTypeMultipleOpenAnswerInt1 = ((questionquestionTypeMultipleOpenAnswer1) ? (0) : (android.view.View.GONE));
        }
        // Example: type "1" gives the group 0 (VISIBLE) and the list GONE, type "2" gives the
        // reverse, and type "3" gives GONE for both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupMultipleChoice.setVisibility(questionquestionTypeMultipleInt0);
            this.rcvOpenAnswer.setVisibility(questionquestionTypeMultipleOpenAnswerInt1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
