/*
 * Declares the data-binding contract for the question layout: typed references to its views, plus
 * five observable variables. Those variables are an AskQuestionFragment and four nullable Boolean
 * flags named isQuestionError, isSubjectError, isSessionDetected and isAttached. The setters are
 * abstract, so a concrete subclass supplies them, while the getters here return the protected
 * fields. Every inflate and bind overload goes through ViewDataBinding with the
 * fragment_engage_question layout and either the default binding component or one the caller
 * passes.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public abstract class FragmentEngageQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAttachment;

  @NonNull
  public final AppCompatImageButton btnRemoveAttachment;

  @NonNull
  public final CardView cvEngageQuestion;

  @NonNull
  public final CardView cvSessionDetected;

  @NonNull
  public final AppCompatEditText edtQuestion;

  @NonNull
  public final AppCompatEditText edtSubject;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imgBulb;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatTextView lbNotApplicable;

  @NonNull
  public final NestedScrollView nsvBigMom;

  @NonNull
  public final Spinner spnSubject;

  @NonNull
  public final AppCompatTextView tvErrorQuestion;

  @NonNull
  public final AppCompatTextView tvErrorSubject;

  @NonNull
  public final STextView tvLabelAttachment;

  @NonNull
  public final STextView tvLabelQuestion;

  @NonNull
  public final STextView tvLabelSubject;

  @NonNull
  public final AppCompatTextView tvToken;

  @Bindable
  protected AskQuestionFragment mFragment;

  /**
   * The flags are Boolean objects rather than primitives, so each stays null until its setter is
   * called; readers must handle null separately from false.
   */
  @Bindable
  protected Boolean mIsQuestionError;

  @Bindable
  protected Boolean mIsSubjectError;

  @Bindable
  protected Boolean mIsSessionDetected;

  @Bindable
  protected Boolean mIsAttached;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the view
   * references follow, each declared non-null.
   */
  protected FragmentEngageQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton btnAddAttachment,
      @NonNull AppCompatImageButton btnRemoveAttachment, @NonNull CardView cvEngageQuestion,
      @NonNull CardView cvSessionDetected, @NonNull AppCompatEditText edtQuestion,
      @NonNull AppCompatEditText edtSubject, @NonNull ImageView imageView3,
      @NonNull AppCompatImageView imgBulb, @NonNull AppCompatImageView ivAttachment,
      @NonNull AppCompatTextView lbNotApplicable, @NonNull NestedScrollView nsvBigMom,
      @NonNull Spinner spnSubject, @NonNull AppCompatTextView tvErrorQuestion,
      @NonNull AppCompatTextView tvErrorSubject, @NonNull STextView tvLabelAttachment,
      @NonNull STextView tvLabelQuestion, @NonNull STextView tvLabelSubject,
      @NonNull AppCompatTextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAttachment = btnAddAttachment;
    this.btnRemoveAttachment = btnRemoveAttachment;
    this.cvEngageQuestion = cvEngageQuestion;
    this.cvSessionDetected = cvSessionDetected;
    this.edtQuestion = edtQuestion;
    this.edtSubject = edtSubject;
    this.imageView3 = imageView3;
    this.imgBulb = imgBulb;
    this.ivAttachment = ivAttachment;
    this.lbNotApplicable = lbNotApplicable;
    this.nsvBigMom = nsvBigMom;
    this.spnSubject = spnSubject;
    this.tvErrorQuestion = tvErrorQuestion;
    this.tvErrorSubject = tvErrorSubject;
    this.tvLabelAttachment = tvLabelAttachment;
    this.tvLabelQuestion = tvLabelQuestion;
    this.tvLabelSubject = tvLabelSubject;
    this.tvToken = tvToken;
  }

  /**
   * Abstract, so the subclass decides how a new fragment is stored and propagated; getFragment
   * only reads mFragment back.
   */
  public abstract void setFragment(@Nullable AskQuestionFragment fragment);

  @Nullable
  public AskQuestionFragment getFragment() {
    return mFragment;
  }

  /**
   * The same pattern holds for the four flag setters below: each is abstract, and its getter
   * returns the matching protected field.
   */
  public abstract void setIsQuestionError(@Nullable Boolean isQuestionError);

  @Nullable
  public Boolean getIsQuestionError() {
    return mIsQuestionError;
  }

  public abstract void setIsSubjectError(@Nullable Boolean isSubjectError);

  @Nullable
  public Boolean getIsSubjectError() {
    return mIsSubjectError;
  }

  public abstract void setIsSessionDetected(@Nullable Boolean isSessionDetected);

  @Nullable
  public Boolean getIsSessionDetected() {
    return mIsSessionDetected;
  }

  public abstract void setIsAttached(@Nullable Boolean isAttached);

  @Nullable
  public Boolean getIsAttached() {
    return mIsAttached;
  }

  @NonNull
  public static FragmentEngageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pick DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated ones that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_engage_question and returns its binding; root and
    // attachToRoot are handed on as given, rather than attached by hand as the view bindings above
    // do.
    return ViewDataBinding.<FragmentEngageQuestionBinding>inflateInternal(inflater, R.layout.fragment_engage_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root into a container itself.
    return ViewDataBinding.<FragmentEngageQuestionBinding>inflateInternal(inflater, R.layout.fragment_engage_question, null, false, component);
  }

  @NonNull
  public static FragmentEngageQuestionBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads, so bound and inflated instances
    // are set up the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngageQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the cast assumes the view was
    // inflated from fragment_engage_question.
    return (FragmentEngageQuestionBinding)bind(component, view, R.layout.fragment_engage_question);
  }
}
