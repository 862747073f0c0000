/*
 * Declares the typed view fields and the cue-interaction variable for the item_cue_interaction
 * layout, and leaves setCueInteraction to a subclass that schedules the rebind. Every inflate
 * overload ends in inflateInternal with this layout, using the default binding component when none
 * is given. bind attaches a binding to a view already inflated from this layout.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction;

public abstract class ItemCueInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltItemCueInteraction;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvNoInteractions;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Holds the last value passed to the setter, and is null until one is set. The implementing
   * class reads it when it rebinds.
   */
  @Bindable
  protected RecentInteraction mCueInteraction;

  protected ItemCueInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltItemCueInteraction, AppCompatTextView tvDateTime,
      AppCompatTextView tvNoInteractions, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltItemCueInteraction = cltItemCueInteraction;
    this.tvDateTime = tvDateTime;
    this.tvNoInteractions = tvNoInteractions;
    this.tvTotal = tvTotal;
  }

  public abstract void setCueInteraction(@Nullable RecentInteraction cueInteraction);

  @Nullable
  public RecentInteraction getCueInteraction() {
    return mCueInteraction;
  }

  @NonNull
  public static ItemCueInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCueInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the framework attach the inflated view, and the result
    // is cast to this type.
    return ViewDataBinding.<ItemCueInteractionBinding>inflateInternal(inflater, R.layout.item_cue_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCueInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCueInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout root comes back detached.
    return ViewDataBinding.<ItemCueInteractionBinding>inflateInternal(inflater, R.layout.item_cue_interaction, null, false, component);
  }

  public static ItemCueInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCueInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cue_interaction.
    return (ItemCueInteractionBinding)bind(component, view, R.layout.item_cue_interaction);
  }
}
