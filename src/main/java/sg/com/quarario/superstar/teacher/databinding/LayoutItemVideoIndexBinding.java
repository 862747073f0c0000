package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout item video index binding.
 */
public final class LayoutItemVideoIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView tvName;

  private LayoutItemVideoIndexBinding(@NonNull LinearLayout rootView, @NonNull STextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item video index binding.
   *
   * @param inflater the inflater
   * @return the layout item video index binding
   */
  @NonNull
  public static LayoutItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach. The caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item video index binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item video index binding
   */
  @NonNull
  public static LayoutItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root, not the parent. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_video_index, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item video index binding.
   *
   * @param rootView the root view
   * @return the layout item video index binding
   */
  @NonNull
  public static LayoutItemVideoIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before the lookup, so the thrown message names the missing view.
      id = R.id.tvName;
      STextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutItemVideoIndexBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
