/*
 * Declares the typed binding for the item_open_answer layout, which is driven by one variable, an
 * OpenEndedQuestionDetail held in mData. It keeps final references to a card, an edit text, the
 * root ConstraintLayout and two text views; setData is left abstract for the subclass that writes
 * the views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and
 * bind goes through ViewDataBinding.bind; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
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
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedQuestionDetail;

public abstract class ItemOpenAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOpenAnswer1;

  @NonNull
  public final AppCompatEditText edtAnswer;

  @NonNull
  public final ConstraintLayout lnOpenAnswer1;

  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Last value given to setData; read back by getData and by the subclass when it writes views.
   * Starts as null, so null must be handled.
   */
  @Bindable
  protected OpenEndedQuestionDetail mData;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding; the
   * subclass passes 0.
   */
  protected ItemOpenAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOpenAnswer1, AppCompatEditText edtAnswer, ConstraintLayout lnOpenAnswer1,
      AppCompatTextView tvCorrect, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOpenAnswer1 = cvOpenAnswer1;
    this.edtAnswer = edtAnswer;
    this.lnOpenAnswer1 = lnOpenAnswer1;
    this.tvCorrect = tvCorrect;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the views change only
   * when the pending bindings run, not during this call.
   */
  public abstract void setData(@Nullable OpenEndedQuestionDetail data);

  /**
   * Returns whatever was last passed to setData, null if nothing was set yet.
   */
  @Nullable
  public OpenEndedQuestionDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_open_answer under root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemOpenAnswerBinding>inflateInternal(inflater, R.layout.item_open_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemOpenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view is
    // created detached.
    return ViewDataBinding.<ItemOpenAnswerBinding>inflateInternal(inflater, R.layout.item_open_answer, null, false, component);
  }

  public static ItemOpenAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ItemOpenAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout by its id; the cast fails if the view was
    // inflated from a different layout.
    return (ItemOpenAnswerBinding)bind(component, view, R.layout.item_open_answer);
  }
}
