package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Question;

/**
 * The type Layout open answer binding.
 */
public abstract class LayoutOpenAnswerBinding extends ViewDataBinding {
  /**
   * Four answer slots share suffixes 1 to 4. Slot n is made of ctlOpenAnswer n, cvOpenAnswer n,
   * edtAnswer n, tvCorrect n and tvLabel n, so a change to one slot usually applies to all four.
   */
  @NonNull
  public final ConstraintLayout ctlOpenAnswer1;

  @NonNull
  public final ConstraintLayout ctlOpenAnswer2;

  @NonNull
  public final ConstraintLayout ctlOpenAnswer3;

  @NonNull
  public final ConstraintLayout ctlOpenAnswer4;

  @NonNull
  public final CardView cvOpenAnswer1;

  @NonNull
  public final CardView cvOpenAnswer2;

  @NonNull
  public final CardView cvOpenAnswer3;

  @NonNull
  public final CardView cvOpenAnswer4;

  @NonNull
  public final AppCompatEditText edtAnswer1;

  @NonNull
  public final AppCompatEditText edtAnswer2;

  @NonNull
  public final AppCompatEditText edtAnswer3;

  @NonNull
  public final AppCompatEditText edtAnswer4;

  @NonNull
  public final AppCompatTextView tvCorrect1;

  @NonNull
  public final AppCompatTextView tvCorrect2;

  @NonNull
  public final AppCompatTextView tvCorrect3;

  @NonNull
  public final AppCompatTextView tvCorrect4;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @Bindable
  protected Question mQuestion;

  /**
   * _localFieldCount is passed straight to the superclass. The view references are stored exactly
   * as given, with no null checks at this point.
   */
  protected LayoutOpenAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlOpenAnswer1, ConstraintLayout ctlOpenAnswer2,
      ConstraintLayout ctlOpenAnswer3, ConstraintLayout ctlOpenAnswer4, CardView cvOpenAnswer1,
      CardView cvOpenAnswer2, CardView cvOpenAnswer3, CardView cvOpenAnswer4,
      AppCompatEditText edtAnswer1, AppCompatEditText edtAnswer2, AppCompatEditText edtAnswer3,
      AppCompatEditText edtAnswer4, AppCompatTextView tvCorrect1, AppCompatTextView tvCorrect2,
      AppCompatTextView tvCorrect3, AppCompatTextView tvCorrect4, AppCompatTextView tvLabel1,
      AppCompatTextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlOpenAnswer1 = ctlOpenAnswer1;
    this.ctlOpenAnswer2 = ctlOpenAnswer2;
    this.ctlOpenAnswer3 = ctlOpenAnswer3;
    this.ctlOpenAnswer4 = ctlOpenAnswer4;
    this.cvOpenAnswer1 = cvOpenAnswer1;
    this.cvOpenAnswer2 = cvOpenAnswer2;
    this.cvOpenAnswer3 = cvOpenAnswer3;
    this.cvOpenAnswer4 = cvOpenAnswer4;
    this.edtAnswer1 = edtAnswer1;
    this.edtAnswer2 = edtAnswer2;
    this.edtAnswer3 = edtAnswer3;
    this.edtAnswer4 = edtAnswer4;
    this.tvCorrect1 = tvCorrect1;
    this.tvCorrect2 = tvCorrect2;
    this.tvCorrect3 = tvCorrect3;
    this.tvCorrect4 = tvCorrect4;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  /**
   * Set question.
   *
   * @param Question the question
   */
  public abstract void setQuestion(
      @Nullable sg.com.quarario.superstar.teacher.model.assessment.Question Question);

  /**
   * Gets question.
   *
   * @return the question
   */
  @Nullable
  public sg.com.quarario.superstar.teacher.model.assessment.Question getQuestion() {
    // Returns the current field value with no fallback, so callers must handle null.
    return mQuestion;
  }

  /**
   * Inflate layout open answer binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout open answer binding
   */
  @NonNull
  public static LayoutOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload.
    // Attach behaviour follows attachToParent as passed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout open answer binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return the layout open answer binding
   */
  @NonNull
  @Deprecated
  public static LayoutOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_open_answer and returns the binding typed as this class.
    // Unlike the view-binding classes, attaching is left to the inflater call.
    return ViewDataBinding.<LayoutOpenAnswerBinding>inflateInternal(inflater, R.layout.layout_open_answer, parent, attachToParent, component);
  }

  /**
   * Inflate layout open answer binding.
   *
   * @param inflater the inflater
   * @return the layout open answer binding
   */
  @NonNull
  public static LayoutOpenAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout open answer binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the layout open answer binding
   */
  @NonNull
  @Deprecated
  public static LayoutOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false. The root gets no parent layout params.
    return ViewDataBinding.<LayoutOpenAnswerBinding>inflateInternal(inflater, R.layout.layout_open_answer, null, false, component);
  }

  /**
   * Bind layout open answer binding.
   *
   * @param view the view
   * @return the layout open answer binding
   */
  @NonNull
  public static LayoutOpenAnswerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind layout open answer binding.
   *
   * @param view the view
   * @param component the component
   * @return the layout open answer binding
   */
  @NonNull
  @Deprecated
  public static LayoutOpenAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_open_answer. The layout id passed here
    // selects which binding is built for it.
    return (LayoutOpenAnswerBinding)bind(component, view, R.layout.layout_open_answer);
  }
}
