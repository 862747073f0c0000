package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout item video setting binding.
 */
public final class LayoutItemVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A LinearLayout nested inside rootView and found by id. It is a different object from rootView.
   */
  @NonNull
  public final LinearLayout qualityContainer;

  @NonNull
  public final STextView tvLabel;

  @NonNull
  public final STextView tvQuality;

  private LayoutItemVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout qualityContainer,
      @NonNull STextView tvLabel, @NonNull STextView tvQuality) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.qualityContainer = qualityContainer;
    this.tvLabel = tvLabel;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item video setting binding.
   *
   * @param inflater the inflater
   * @return the layout item video setting binding
   */
  @NonNull
  public static LayoutItemVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item video setting binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item video setting binding
   */
  @NonNull
  public static LayoutItemVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root. The parent, if any, only contributes
    // layout params.
    View root = inflater.inflate(R.layout.layout_item_video_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item video setting binding.
   *
   * @param rootView the root view
   * @return the layout item video setting binding
   */
  @NonNull
  public static LayoutItemVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imageView, qualityContainer, tvLabel, then tvQuality. After a break, id still
      // holds the id of the first view not found, and the exception names it.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qualityContainer;
      LinearLayout qualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityContainer == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      STextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      STextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutItemVideoSettingBinding((LinearLayout) rootView, imageView, qualityContainer,
          tvLabel, tvQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
