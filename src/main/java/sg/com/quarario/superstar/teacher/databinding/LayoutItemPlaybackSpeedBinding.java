package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout item playback speed binding.
 */
public final class LayoutItemPlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final STextView tvName;

  private LayoutItemPlaybackSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull STextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item playback speed binding.
   *
   * @param inflater the inflater
   * @return the layout item playback speed binding
   */
  @NonNull
  public static LayoutItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item playback speed binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item playback speed binding
   */
  @NonNull
  public static LayoutItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout's, which bind requires. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_playback_speed, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item playback speed binding.
   *
   * @param rootView the root view
   * @return the layout item playback speed binding
   */
  @NonNull
  public static LayoutItemPlaybackSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCheck is looked up before tvName. When both are missing, only ivCheck's resource name
      // appears in the exception.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      STextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutItemPlaybackSpeedBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
