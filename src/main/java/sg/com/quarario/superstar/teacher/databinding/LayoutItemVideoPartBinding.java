package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout item video part binding.
 */
public final class LayoutItemVideoPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View too, so it must carry its id in the layout or bind fails like any other
   * missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final STextView tvPartName;

  @NonNull
  public final STextView tvTime;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutItemVideoPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull STextView tvPartName, @NonNull STextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvPartName = tvPartName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item video part binding.
   *
   * @param inflater the inflater
   * @return the layout item video part binding
   */
  @NonNull
  public static LayoutItemVideoPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item video part binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item video part binding
   */
  @NonNull
  public static LayoutItemVideoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind expects. Attaching
    // follows separately.
    View root = inflater.inflate(R.layout.layout_item_video_part, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item video part binding.
   *
   * @param rootView the root view
   * @return the layout item video part binding
   */
  @NonNull
  public static LayoutItemVideoPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in the order guideline, tvPartName, tvTime, view. The first one
      // missing stops the search, and its resource name is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      STextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      STextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutItemVideoPartBinding((ConstraintLayout) rootView, guideline, tvPartName,
          tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
