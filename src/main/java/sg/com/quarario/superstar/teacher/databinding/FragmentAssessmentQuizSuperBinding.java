/*
 * Declares the binding for the fragment_assessment_quiz_super layout: a public final field for
 * each view with an id, the bindable question variable, and static factories that either inflate
 * the layout or attach to a view already inflated from it. The constructor only copies the views
 * it is given into the fields, so a subclass must pass them in parameter order. setQuestion is
 * left to subclasses, while getQuestion returns whatever mQuestion holds, which is null until a
 * question is set. Each factory ends in ViewDataBinding's inflate or bind path, keyed by this
 * layout's id, which produces the concrete subclass.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;
import sg.com.quarario.superstar.teacher.widget.TouchyWebView;

public abstract class FragmentAssessmentQuizSuperBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout answerLayout;
    @NonNull
    public final ConstraintLayout cslParent1;
    @NonNull
    public final ConstraintLayout cslParent2;
    @NonNull
    public final ConstraintLayout cslParent3;
    @NonNull
    public final ConstraintLayout cslParent4;
    @NonNull
    public final CardView cvAnswer;
    @NonNull
    public final ConstraintLayout cvAnswerLayout;
    @NonNull
    public final CardView cvParent1;
    @NonNull
    public final CardView cvParent2;
    @NonNull
    public final CardView cvParent3;
    @NonNull
    public final CardView cvParent4;
    @NonNull
    public final CardView cvQuestion;
    /**
     * A ConstraintLayout Group, so setting its visibility changes all the views it references
     * together.
     */
    @NonNull
    public final Group groupMultipleChoice;
    @NonNull
    public final AppCompatImageButton icAnswer1;
    @NonNull
    public final AppCompatImageButton icAnswer2;
    @NonNull
    public final AppCompatImageButton icAnswer3;
    @NonNull
    public final AppCompatImageButton icAnswer4;
    @NonNull
    public final AppCompatImageView icLevel;
    @NonNull
    public final ConstraintLayout layoutCapture;
    @NonNull
    public final ConstraintLayout layoutCapture1;
    @NonNull
    public final NestedScrollView nsvContainer;
    @NonNull
    public final ConstraintLayout questionLayout;
    @NonNull
    public final ConstraintLayout questionLayoutContainer;
    @NonNull
    public final ConstraintLayout questionLayoutMid;
    @NonNull
    public final RecyclerView rcvOpenAnswer;
    @NonNull
    public final AppCompatTextView tvExplanation;
    @NonNull
    public final AppCompatTextView tvQuestion;
    @NonNull
    public final WebView wvAnswer1;
    @NonNull
    public final WebView wvAnswer2;
    @NonNull
    public final WebView wvAnswer3;
    @NonNull
    public final WebView wvAnswer4;
    @NonNull
    public final TouchyWebView wvExplanation;
    @NonNull
    public final TouchyWebView wvQuestion;
    @Bindable
    protected Question mQuestion;

    protected FragmentAssessmentQuizSuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout answerLayout,
        ConstraintLayout cslParent1, ConstraintLayout cslParent2, ConstraintLayout cslParent3,
        ConstraintLayout cslParent4, CardView cvAnswer, ConstraintLayout cvAnswerLayout,
        CardView cvParent1, CardView cvParent2, CardView cvParent3, CardView cvParent4,
        CardView cvQuestion, Group groupMultipleChoice, AppCompatImageButton icAnswer1,
        AppCompatImageButton icAnswer2, AppCompatImageButton icAnswer3,
        AppCompatImageButton icAnswer4, AppCompatImageView icLevel, ConstraintLayout layoutCapture,
        ConstraintLayout layoutCapture1, NestedScrollView nsvContainer,
        ConstraintLayout questionLayout, ConstraintLayout questionLayoutContainer,
        ConstraintLayout questionLayoutMid, RecyclerView rcvOpenAnswer,
        AppCompatTextView tvExplanation, AppCompatTextView tvQuestion, WebView wvAnswer1,
        WebView wvAnswer2, WebView wvAnswer3, WebView wvAnswer4,
        TouchyWebView wvExplanation, TouchyWebView wvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLayout = answerLayout;
        this.cslParent1 = cslParent1;
        this.cslParent2 = cslParent2;
        this.cslParent3 = cslParent3;
        this.cslParent4 = cslParent4;
        this.cvAnswer = cvAnswer;
        this.cvAnswerLayout = cvAnswerLayout;
        this.cvParent1 = cvParent1;
        this.cvParent2 = cvParent2;
        this.cvParent3 = cvParent3;
        this.cvParent4 = cvParent4;
        this.cvQuestion = cvQuestion;
        this.groupMultipleChoice = groupMultipleChoice;
        this.icAnswer1 = icAnswer1;
        this.icAnswer2 = icAnswer2;
        this.icAnswer3 = icAnswer3;
        this.icAnswer4 = icAnswer4;
        this.icLevel = icLevel;
        this.layoutCapture = layoutCapture;
        this.layoutCapture1 = layoutCapture1;
        this.nsvContainer = nsvContainer;
        this.questionLayout = questionLayout;
        this.questionLayoutContainer = questionLayoutContainer;
        this.questionLayoutMid = questionLayoutMid;
        this.rcvOpenAnswer = rcvOpenAnswer;
        this.tvExplanation = tvExplanation;
        this.tvQuestion = tvQuestion;
        this.wvAnswer1 = wvAnswer1;
        this.wvAnswer2 = wvAnswer2;
        this.wvAnswer3 = wvAnswer3;
        this.wvAnswer4 = wvAnswer4;
        this.wvExplanation = wvExplanation;
        this.wvQuestion = wvQuestion;
    }

    /**
     * Each subclass decides whether setting the question also marks the binding dirty and requests
     * a rebind.
     */
    public abstract void setQuestion(@Nullable Question question);
    /**
     * Returns the stored question without starting any binding work.
     */
    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    /**
     * Uses the default binding component. With attachToRoot true, LayoutInflater adds the inflated
     * tree to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAssessmentQuizSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component and reaches data binding's internal
     * inflate with this layout's id.
     */
    @NonNull
    @Deprecated
    public static FragmentAssessmentQuizSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssessmentQuizSuperBinding>inflateInternal(inflater, R.layout.fragment_assessment_quiz_super, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so layout attributes on the root that need a
     * parent's params are not applied.
     */
    @NonNull
    public static FragmentAssessmentQuizSuperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssessmentQuizSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssessmentQuizSuperBinding>inflateInternal(inflater, R.layout.fragment_assessment_quiz_super, null, false, component);
    }
    /**
     * Wraps a view inflated from fragment_assessment_quiz_super, using the default component.
     */
    public static FragmentAssessmentQuizSuperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding through this layout's id and casts the result, so the view should be
     * the root of that layout.
     */
    @Deprecated
    public static FragmentAssessmentQuizSuperBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAssessmentQuizSuperBinding)bind(component, view, R.layout.fragment_assessment_quiz_super);
    }
}
