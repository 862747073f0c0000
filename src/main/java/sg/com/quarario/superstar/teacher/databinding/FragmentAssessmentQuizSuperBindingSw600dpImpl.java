/*
 * Binds a Question to the quiz fragment's views in a layout variant with 28 bound views, fewer
 * than the other binding of the same superclass. The constructor fills the superclass view fields
 * from the mapped array, and setQuestion records the question and sets a dirty bit.
 * executeBindings later shows either the multiple-choice group or the open-answer list according
 * to the question type. mDirtyFlags, locked on this object, carries what changed between those
 * calls: 0x1 for a new question and 0x2 for a full rebind.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;

public class FragmentAssessmentQuizSuperBindingSw600dpImpl extends FragmentAssessmentQuizSuperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index per view id. Slots 0 to 2 are absent because the root, the answer list and the
     * choice group are matched by binding tag; here the list sits at slot 1 and the group at slot
     * 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_capture, 3);
        sViewsWithIds.put(R.id.question_layout, 4);
        sViewsWithIds.put(R.id.cvQuestion, 5);
        sViewsWithIds.put(R.id.tvQuestion, 6);
        sViewsWithIds.put(R.id.icLevel, 7);
        sViewsWithIds.put(R.id.wvQuestion, 8);
        sViewsWithIds.put(R.id.cvParent1, 9);
        sViewsWithIds.put(R.id.cslParent1, 10);
        sViewsWithIds.put(R.id.icAnswer1, 11);
        sViewsWithIds.put(R.id.wvAnswer1, 12);
        sViewsWithIds.put(R.id.cvParent2, 13);
        sViewsWithIds.put(R.id.cslParent2, 14);
        sViewsWithIds.put(R.id.icAnswer2, 15);
        sViewsWithIds.put(R.id.wvAnswer2, 16);
        sViewsWithIds.put(R.id.cvParent3, 17);
        sViewsWithIds.put(R.id.cslParent3, 18);
        sViewsWithIds.put(R.id.icAnswer3, 19);
        sViewsWithIds.put(R.id.wvAnswer3, 20);
        sViewsWithIds.put(R.id.cvParent4, 21);
        sViewsWithIds.put(R.id.cslParent4, 22);
        sViewsWithIds.put(R.id.icAnswer4, 23);
        sViewsWithIds.put(R.id.wvAnswer4, 24);
        sViewsWithIds.put(R.id.cvAnswer, 25);
        sViewsWithIds.put(R.id.tvExplanation, 26);
        sViewsWithIds.put(R.id.wvExplanation, 27);
    }

    public FragmentAssessmentQuizSuperBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27 used by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentAssessmentQuizSuperBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four superclass fields get null because this layout has no such views: answer_layout,
        // cvAnswer_layout, question_layout_container and question_layout_mid. Code that reaches
        // them through the superclass must check for null when this variant is in use.
        super(bindingComponent, root, 0
                , null // answer_layout
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10] // cslParent1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14] // cslParent2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18] // cslParent3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22] // cslParent4
                , (androidx.cardview.widget.CardView) bindings[25] // cvAnswer
                , null // cvAnswer_layout
                , (androidx.cardview.widget.CardView) bindings[9] // cvParent1
                , (androidx.cardview.widget.CardView) bindings[13] // cvParent2
                , (androidx.cardview.widget.CardView) bindings[17] // cvParent3
                , (androidx.cardview.widget.CardView) bindings[21] // cvParent4
                , (androidx.cardview.widget.CardView) bindings[5] // cvQuestion
                , (androidx.constraintlayout.widget.Group) bindings[2] // groupMultipleChoice
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11] // icAnswer1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[15] // icAnswer2
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[19] // icAnswer3
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[23] // icAnswer4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7] // icLevel
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] // layout_capture
                , null
                , (androidx.core.widget.NestedScrollView) bindings[0] // nsvContainer
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4] // question_layout
                , null // question_layout_container
                , null // question_layout_mid
                , (androidx.recyclerview.widget.RecyclerView) bindings[1] // rcvOpenAnswer
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26] // tvExplanation
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6] // tvQuestion
                , (android.webkit.WebView) bindings[12] // wvAnswer1
                , (android.webkit.WebView) bindings[16] // wvAnswer2
                , (android.webkit.WebView) bindings[20] // wvAnswer3
                , (android.webkit.WebView) bindings[24] // wvAnswer4
                , (sg.com.quarario.superstar.teacher.widget.TouchyWebView) bindings[27] // wvExplanation
                , (sg.com.quarario.superstar.teacher.widget.TouchyWebView) bindings[8] // wvQuestion
        );
        // Removes the binding tags these three views carried for mapping.
        this.groupMultipleChoice.setTag(null);
        this.nsvContainer.setTag(null);
        this.rcvOpenAnswer.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it
        // to 0x2, which still makes the first executeBindings run with a null question and hide
        // both answer views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR is enough because any bit within the mask 0x3 starts the
            // same work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after each setQuestion
            // until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false, and a wrong object type for id
        // 10 throws ClassCastException at the cast.
        if (10 == variableId) {
            setQuestion((sg.com.quarario.superstar.teacher.model.assessment.Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question question) {
        this.mQuestion = question;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so a full rebind that is already
            // scheduled is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told variable 10 changed; the view update itself waits for the scheduled
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setQuestion or invalidateAll cause visibility
        // to be recomputed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a setQuestion that races with this pass
            // leaves its bit for a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.com.quarario.superstar.teacher.model.assessment.Question question = mQuestion;
        int groupMultipleChoiceVisibility = 0;
        java.lang.String questionType = null;
        boolean questionIsOpenAnswer = false;
        boolean questionIsMultipleChoice = false;
        int rcvOpenAnswerVisibility = 0;

        // Example: a question of type "1" sets the multiple-choice flag, so the group becomes
        // VISIBLE and the answer list GONE. A null question, a null type or a type other than "1"
        // and "2" leaves both flags false and both views GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                // read question.type
                questionType = question.getType();
            }

            if (questionType != null) {
                // equals is called on the type rather than on the literal, which is why the null
                // check above is needed.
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
            // Both views are set on every pass that gets through the mask, and GONE removes a view
            // from layout entirely.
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
