/*
 * Holds the abstract data binding for the item_recent_assessment layout: eleven final view
 * references and no bindable variables. The static inflate and bind methods resolve the layout
 * resource through ViewDataBinding and return the concrete subclass. Each non-deprecated overload
 * only supplies DataBindingUtil's default component and defers to its deprecated counterpart. The
 * protected constructor sets every view field once, from views the subclass has already located,
 * so the same objects stay in place for the life of the binding.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.com.quarario.superstar.teacher.R;

public abstract class ItemRecentAssessmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final AppCompatImageView ivAssessment;

  @NonNull
  public final AppCompatImageView ivAssessmentBelow;

  @NonNull
  public final LinearLayout scoreAbove;

  @NonNull
  public final AppCompatTextView tvAssessmentContent;

  @NonNull
  public final AppCompatTextView tvAssessmentDateTime;

  @NonNull
  public final AppCompatTextView tvAssessmentTitle;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitlePass;

  @NonNull
  public final AppCompatTextView tvTotalPoint;

  /**
   * The parameters follow the fields' alphabetical order, not the slot order of the subclass's id
   * table. The subclass has to map each array slot to its matching position here, or views end up
   * in the wrong fields.
   */
  protected ItemRecentAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupScore, ConstraintLayout iconLayout, AppCompatImageView ivAssessment,
      AppCompatImageView ivAssessmentBelow, LinearLayout scoreAbove,
      AppCompatTextView tvAssessmentContent, AppCompatTextView tvAssessmentDateTime,
      AppCompatTextView tvAssessmentTitle, AppCompatTextView tvPoint,
      AppCompatTextView tvTitlePass, AppCompatTextView tvTotalPoint) {
    // Forwards the component, root and local field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupScore = groupScore;
    this.iconLayout = iconLayout;
    this.ivAssessment = ivAssessment;
    this.ivAssessmentBelow = ivAssessmentBelow;
    this.scoreAbove = scoreAbove;
    this.tvAssessmentContent = tvAssessmentContent;
    this.tvAssessmentDateTime = tvAssessmentDateTime;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.tvPoint = tvPoint;
    this.tvTitlePass = tvTitlePass;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static ItemRecentAssessmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentAssessmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated path that every root-taking inflate call reaches; the layout resource is fixed to
    // item_recent_assessment.
    return ViewDataBinding.<ItemRecentAssessmentBinding>inflateInternal(inflater, R.layout.item_recent_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentAssessmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentAssessmentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemRecentAssessmentBinding>inflateInternal(inflater, R.layout.item_recent_assessment, null, false, component);
  }

  public static ItemRecentAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentAssessmentBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding that the base class resolves for this view and layout id to this
    // type.
    return (ItemRecentAssessmentBinding)bind(component, view, R.layout.item_recent_assessment);
  }
}
