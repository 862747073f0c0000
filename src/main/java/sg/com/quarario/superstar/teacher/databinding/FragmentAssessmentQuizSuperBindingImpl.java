/*
 * Binds a Question to the quiz fragment's views: the constructor fills the superclass view fields
 * from a 32-slot array, and setQuestion (or setVariable) stores the question and marks it dirty.
 * executeBindings later reads the question type and shows either the multiple-choice group or the
 * open-answer list. The state these steps share is mDirtyFlags, a bit mask guarded by
 * synchronized(this): 0x1 means the question changed and 0x2 means a full rebind. Requesting a
 * rebind only schedules work, and the views change when executeBindings runs and clears the mask.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;

public class FragmentAssessmentQuizSuperBindingImpl extends FragmentAssessmentQuizSuperBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because the
     * scroll root, the choice group and the answer list are matched by their binding tags instead
     * of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_capture, 3);
        sViewsWithIds.put(R.id.question_layout, 4);
        sViewsWithIds.put(R.id.question_layout_container, 5);
        sViewsWithIds.put(R.id.cvQuestion, 6);
        sViewsWithIds.put(R.id.tvQuestion, 7);
        sViewsWithIds.put(R.id.icLevel, 8);
        sViewsWithIds.put(R.id.wvQuestion, 9);
        sViewsWithIds.put(R.id.question_layout_mid, 10);
        sViewsWithIds.put(R.id.cvParent1, 11);
        sViewsWithIds.put(R.id.cslParent1, 12);
        sViewsWithIds.put(R.id.icAnswer1, 13);
        sViewsWithIds.put(R.id.wvAnswer1, 14);
        sViewsWithIds.put(R.id.cvParent2, 15);
        sViewsWithIds.put(R.id.cslParent2, 16);
        sViewsWithIds.put(R.id.icAnswer2, 17);
        sViewsWithIds.put(R.id.wvAnswer2, 18);
        sViewsWithIds.put(R.id.cvParent3, 19);
        sViewsWithIds.put(R.id.cslParent3, 20);
        sViewsWithIds.put(R.id.icAnswer3, 21);
        sViewsWithIds.put(R.id.wvAnswer3, 22);
        sViewsWithIds.put(R.id.cvParent4, 23);
        sViewsWithIds.put(R.id.cslParent4, 24);
        sViewsWithIds.put(R.id.icAnswer4, 25);
        sViewsWithIds.put(R.id.wvAnswer4, 26);
        sViewsWithIds.put(R.id.cvAnswer_layout, 27);
        sViewsWithIds.put(R.id.answer_layout, 28);
        sViewsWithIds.put(R.id.cvAnswer, 29);
        sViewsWithIds.put(R.id.tvExplanation, 30);
        sViewsWithIds.put(R.id.wvExplanation, 31);
    }

    public FragmentAssessmentQuizSuperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one more than the highest slot index 31 in the table above, so the
        // two must be kept in step when views are added or removed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentAssessmentQuizSuperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each superclass field takes the view from its slot. The one argument passed as null has
        // no view in this layout, so that field stays null here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28] // answer_layout
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12] // cslParent1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16] // cslParent2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20] // cslParent3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24] // cslParent4
                , (androidx.cardview.widget.CardView) bindings[29] // cvAnswer
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27] // cvAnswer_layout
                , (androidx.cardview.widget.CardView) bindings[11] // cvParent1
                , (androidx.cardview.widget.CardView) bindings[15] // cvParent2
                , (androidx.cardview.widget.CardView) bindings[19] // cvParent3
                , (androidx.cardview.widget.CardView) bindings[23] // cvParent4
                , (androidx.cardview.widget.CardView) bindings[6] // cvQuestion
                , (androidx.constraintlayout.widget.Group) bindings[1] // groupMultipleChoice
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[13] // icAnswer1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[17] // icAnswer2
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[21] // icAnswer3
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[25] // icAnswer4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8] // icLevel
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] // layout_capture
                , null
                , (androidx.core.widget.NestedScrollView) bindings[0] // nsvContainer
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4] // question_layout
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5] // question_layout_container
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10] // question_layout_mid
                , (androidx.recyclerview.widget.RecyclerView) bindings[2] // rcvOpenAnswer
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30] // tvExplanation
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7] // tvQuestion
                , (android.webkit.WebView) bindings[14] // wvAnswer1
                , (android.webkit.WebView) bindings[18] // wvAnswer2
                , (android.webkit.WebView) bindings[22] // wvAnswer3
                , (android.webkit.WebView) bindings[26] // wvAnswer4
                , (sg.com.quarario.superstar.teacher.widget.TouchyWebView) bindings[31] // wvExplanation
                , (sg.com.quarario.superstar.teacher.widget.TouchyWebView) bindings[9] // wvQuestion
        );
        // Clears the binding tags that let mapBindings find these three views, so the views no
        // longer carry them after mapping.
        this.groupMultipleChoice.setTag(null);
        this.nsvContainer.setTag(null);
        this.rcvOpenAnswer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags before this line runs;
        // invalidateAll narrows it to 0x2, so the first executeBindings applies visibility even
        // before any question is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because executeBindings tests the mask 0x3, so a pending
            // 0x1 bit adds nothing to the work 0x2 already starts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x1 from setQuestion, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id handled. Any other id returns false so callers know it was
        // not accepted, and a non-Question object for id 10 throws ClassCastException at the cast.
        if (10 == variableId) {
            setQuestion((sg.com.quarario.superstar.teacher.model.assessment.Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question question) {
        // A null question is accepted; executeBindings then hides both answer views.
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 10 changed, then schedules a rebind
        // instead of updating the views at once.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field inside the question is watched, so changing
        // its type in place does not update the views; setQuestion must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so a change that arrives while the
            // views are updating sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.com.quarario.superstar.teacher.model.assessment.Question question = mQuestion;
        int groupMultipleChoiceVisibility = 0;
        java.lang.String questionType = null;
        boolean questionIsOpenAnswer = false;
        boolean questionIsMultipleChoice = false;
        int rcvOpenAnswerVisibility = 0;

        // Bit 0x1 (new question) or 0x2 (full rebind) triggers the type check; with neither set,
        // the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                // read question.type
                questionType = question.getType();
            }

            // A null question or null type leaves both flags false. Example: type "2" makes the
            // answer list VISIBLE and the choice group GONE, type "1" does the reverse, and any
            // other value such as "3" hides both.
            if (questionType != null) {
                questionIsOpenAnswer = questionType.equals("2");
                questionIsMultipleChoice = questionType.equals("1");
            }
            if (questionIsOpenAnswer) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (questionIsMultipleChoice) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            rcvOpenAnswerVisibility = ((questionIsOpenAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            groupMultipleChoiceVisibility = ((questionIsMultipleChoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            this.groupMultipleChoice.setVisibility(groupMultipleChoiceVisibility);
            this.rcvOpenAnswer.setVisibility(rcvOpenAnswerVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
        flag 2 (0x4L): question.type.equals("1") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): question.type.equals("1") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): question.type.equals("2") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): question.type.equals("2") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
