/*
 * Declares the data-binding class for the assessment quiz layout. It holds final references to the
 * layout's views and one bindable Question, and any concrete subclass must supply setQuestion. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those call ViewDataBinding.inflateInternal with the quiz layout id, and
 * bind follows the same route through ViewDataBinding.bind. The views include a numbered set of
 * ten answer slots, each made of a ConstraintLayout, a CardView, an image button and a WebView.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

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

/**
 * Abstract, so callers only ever receive a subclass instance through the static inflate and bind
 * factories, typed as this class.
 */
public abstract class FragmentAssessmentQuizBinding extends ViewDataBinding {
  /**
   * Every view field is public and final. Callers may change a view's state, but the references
   * stay fixed once the constructor has run.
   */
  @NonNull
  public final ConstraintLayout capture;

  /**
   * The numbered slot fields run 1, 10, 2 through 9 in text order, not numeric order. The
   * constructor parameters follow the same order, so positional arguments must keep 10 right after
   * 1.
   */
  @NonNull
  public final ConstraintLayout cslParent1;

  @NonNull
  public final ConstraintLayout cslParent10;

  @NonNull
  public final ConstraintLayout cslParent2;

  @NonNull
  public final ConstraintLayout cslParent3;

  @NonNull
  public final ConstraintLayout cslParent4;

  @NonNull
  public final ConstraintLayout cslParent5;

  @NonNull
  public final ConstraintLayout cslParent6;

  @NonNull
  public final ConstraintLayout cslParent7;

  @NonNull
  public final ConstraintLayout cslParent8;

  @NonNull
  public final ConstraintLayout cslParent9;

  @NonNull
  public final CardView cvAnswer;

  @NonNull
  public final ConstraintLayout cvAnswerLayout;

  @NonNull
  public final CardView cvParent1;

  @NonNull
  public final CardView cvParent10;

  @NonNull
  public final CardView cvParent2;

  @NonNull
  public final CardView cvParent3;

  @NonNull
  public final CardView cvParent4;

  @NonNull
  public final CardView cvParent5;

  @NonNull
  public final CardView cvParent6;

  @NonNull
  public final CardView cvParent7;

  @NonNull
  public final CardView cvParent8;

  @NonNull
  public final CardView cvParent9;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final ConstraintLayout expLayout;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupMultipleChoice;

  @NonNull
  public final AppCompatImageButton icAnswer1;

  @NonNull
  public final AppCompatImageButton icAnswer10;

  @NonNull
  public final AppCompatImageButton icAnswer2;

  @NonNull
  public final AppCompatImageButton icAnswer3;

  @NonNull
  public final AppCompatImageButton icAnswer4;

  @NonNull
  public final AppCompatImageButton icAnswer5;

  @NonNull
  public final AppCompatImageButton icAnswer6;

  @NonNull
  public final AppCompatImageButton icAnswer7;

  @NonNull
  public final AppCompatImageButton icAnswer8;

  @NonNull
  public final AppCompatImageButton icAnswer9;

  /**
   * The only image view here is of AppCompatImageView type; the numbered answer icons are
   * AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageView icLevel;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressBarQuiz;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final ConstraintLayout questionLayoutContainer;

  @NonNull
  public final RecyclerView rcvOpenAnswer;

  @NonNull
  public final AppCompatTextView tvExplanation;

  @NonNull
  public final AppCompatTextView tvProgressEnd;

  @NonNull
  public final AppCompatTextView tvProgressStart;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * The answer slots are typed as plain WebView, while wvExplanation and wvQuestion are
   * TouchyWebView. Code working on answers sees only the WebView API.
   */
  @NonNull
  public final WebView wvAnswer1;

  @NonNull
  public final WebView wvAnswer10;

  @NonNull
  public final WebView wvAnswer2;

  @NonNull
  public final WebView wvAnswer3;

  @NonNull
  public final WebView wvAnswer4;

  @NonNull
  public final WebView wvAnswer5;

  @NonNull
  public final WebView wvAnswer6;

  @NonNull
  public final WebView wvAnswer7;

  @NonNull
  public final WebView wvAnswer8;

  @NonNull
  public final WebView wvAnswer9;

  @NonNull
  public final TouchyWebView wvExplanation;

  @NonNull
  public final TouchyWebView wvQuestion;

  @Bindable
  protected Question mQuestion;

  /**
   * The component, root and local field count are passed on to ViewDataBinding unchanged. Each
   * remaining argument is stored in the field of the same name.
   */
  protected FragmentAssessmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout capture, ConstraintLayout cslParent1, ConstraintLayout cslParent10,
      ConstraintLayout cslParent2, ConstraintLayout cslParent3, ConstraintLayout cslParent4,
      ConstraintLayout cslParent5, ConstraintLayout cslParent6, ConstraintLayout cslParent7,
      ConstraintLayout cslParent8, ConstraintLayout cslParent9, CardView cvAnswer,
      ConstraintLayout cvAnswerLayout, CardView cvParent1, CardView cvParent10, CardView cvParent2,
      CardView cvParent3, CardView cvParent4, CardView cvParent5, CardView cvParent6,
      CardView cvParent7, CardView cvParent8, CardView cvParent9, CardView cvQuestion,
      ConstraintLayout expLayout, Group groupMultipleChoice, AppCompatImageButton icAnswer1,
      AppCompatImageButton icAnswer10, AppCompatImageButton icAnswer2,
      AppCompatImageButton icAnswer3, AppCompatImageButton icAnswer4,
      AppCompatImageButton icAnswer5, AppCompatImageButton icAnswer6,
      AppCompatImageButton icAnswer7, AppCompatImageButton icAnswer8,
      AppCompatImageButton icAnswer9, AppCompatImageView icLevel, NestedScrollView nsvContainer,
      ConstraintLayout progressBarLayout, ProgressBar progressBarQuiz,
      ConstraintLayout questionLayout, ConstraintLayout questionLayoutContainer,
      RecyclerView rcvOpenAnswer, AppCompatTextView tvExplanation, AppCompatTextView tvProgressEnd,
      AppCompatTextView tvProgressStart, AppCompatTextView tvQuestion, WebView wvAnswer1,
      WebView wvAnswer10, WebView wvAnswer2, WebView wvAnswer3, WebView wvAnswer4,
      WebView wvAnswer5, WebView wvAnswer6, WebView wvAnswer7, WebView wvAnswer8,
      WebView wvAnswer9, TouchyWebView wvExplanation, TouchyWebView wvQuestion) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.capture = capture;
    this.cslParent1 = cslParent1;
    this.cslParent10 = cslParent10;
    this.cslParent2 = cslParent2;
    this.cslParent3 = cslParent3;
    this.cslParent4 = cslParent4;
    this.cslParent5 = cslParent5;
    this.cslParent6 = cslParent6;
    this.cslParent7 = cslParent7;
    this.cslParent8 = cslParent8;
    this.cslParent9 = cslParent9;
    this.cvAnswer = cvAnswer;
    this.cvAnswerLayout = cvAnswerLayout;
    this.cvParent1 = cvParent1;
    this.cvParent10 = cvParent10;
    this.cvParent2 = cvParent2;
    this.cvParent3 = cvParent3;
    this.cvParent4 = cvParent4;
    this.cvParent5 = cvParent5;
    this.cvParent6 = cvParent6;
    this.cvParent7 = cvParent7;
    this.cvParent8 = cvParent8;
    this.cvParent9 = cvParent9;
    this.cvQuestion = cvQuestion;
    this.expLayout = expLayout;
    this.groupMultipleChoice = groupMultipleChoice;
    this.icAnswer1 = icAnswer1;
    this.icAnswer10 = icAnswer10;
    this.icAnswer2 = icAnswer2;
    this.icAnswer3 = icAnswer3;
    this.icAnswer4 = icAnswer4;
    this.icAnswer5 = icAnswer5;
    this.icAnswer6 = icAnswer6;
    this.icAnswer7 = icAnswer7;
    this.icAnswer8 = icAnswer8;
    this.icAnswer9 = icAnswer9;
    this.icLevel = icLevel;
    this.nsvContainer = nsvContainer;
    this.progressBarLayout = progressBarLayout;
    this.progressBarQuiz = progressBarQuiz;
    this.questionLayout = questionLayout;
    this.questionLayoutContainer = questionLayoutContainer;
    this.rcvOpenAnswer = rcvOpenAnswer;
    this.tvExplanation = tvExplanation;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressStart = tvProgressStart;
    this.tvQuestion = tvQuestion;
    this.wvAnswer1 = wvAnswer1;
    this.wvAnswer10 = wvAnswer10;
    this.wvAnswer2 = wvAnswer2;
    this.wvAnswer3 = wvAnswer3;
    this.wvAnswer4 = wvAnswer4;
    this.wvAnswer5 = wvAnswer5;
    this.wvAnswer6 = wvAnswer6;
    this.wvAnswer7 = wvAnswer7;
    this.wvAnswer8 = wvAnswer8;
    this.wvAnswer9 = wvAnswer9;
    this.wvExplanation = wvExplanation;
    this.wvQuestion = wvQuestion;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever default binding component has been set globally, which
    // may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_assessment_quiz into the parent and binds it. When
    // attachToParent is true, the parent must be non-null.
    return ViewDataBinding.<FragmentAssessmentQuizBinding>inflateInternal(inflater, R.layout.fragment_assessment_quiz, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment, so
    // the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<FragmentAssessmentQuizBinding>inflateInternal(inflater, R.layout.fragment_assessment_quiz, null, false, component);
  }

  @NonNull
  public static FragmentAssessmentQuizBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssessmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, so the view
    // should be a root inflated from fragment_assessment_quiz. The cast narrows the general result
    // to this type.
    return (FragmentAssessmentQuizBinding)bind(component, view, R.layout.fragment_assessment_quiz);
  }
}
