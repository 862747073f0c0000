/*
 * Holds the abstract data binding for the item_option layout. It keeps four final view references
 * and a bindable Choice stored in mData. Callers get an instance from the static inflate or bind
 * methods, which resolve the layout resource through ViewDataBinding; the concrete subclass
 * supplies setData and the binding logic. Each non-deprecated overload only passes
 * DataBindingUtil's default component to its deprecated counterpart, so both paths build the
 * binding the same way.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.assessment.Choice;

public abstract class ItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatImageButton icAnswer;

  @NonNull
  public final WebView wvAnswer;

  /**
   * Written by the subclass's setData and returned unchanged by getData; it stays null until
   * setData is called.
   */
  @Bindable
  protected Choice mData;

  /**
   * Receives views that the subclass has already located in the inflated layout, so each public
   * view field is assigned once here and never reassigned.
   */
  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslParent, CardView cvParent, AppCompatImageButton icAnswer,
      WebView wvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslParent = cslParent;
    this.cvParent = cvParent;
    this.icAnswer = icAnswer;
    this.wvAnswer = wvAnswer;
  }

  public abstract void setData(Choice data);

  public Choice getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; passing root with false still lets
    // root supply the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters
    // derived from a parent.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding that the base class resolves for this view and the item_option
    // layout id to this type.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
