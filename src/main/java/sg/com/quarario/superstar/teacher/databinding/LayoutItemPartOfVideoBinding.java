package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout item part of video binding.
 */
public final class LayoutItemPartOfVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found among rootView's descendants by id; it is not the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final STextView tvTitle;

  private LayoutItemPartOfVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivThumbnail,
      @NonNull STextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item part of video binding.
   *
   * @param inflater the inflater
   * @return the layout item part of video binding
   */
  @NonNull
  public static LayoutItemPartOfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item part of video binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item part of video binding
   */
  @NonNull
  public static LayoutItemPartOfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so bind gets the layout's own root. Attaching, when
    // requested, happens below.
    View root = inflater.inflate(R.layout.layout_item_part_of_video, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item part of video binding.
   *
   * @param rootView the root view
   * @return the layout item part of video binding
   */
  @NonNull
  public static LayoutItemPartOfVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, ivThumbnail, then tvTitle. The first one missing stops the search,
      // and its id goes into the message.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      STextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new LayoutItemPartOfVideoBinding((RelativeLayout) rootView, container, ivThumbnail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
