package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.seekbar.CustomSeekBar;

/**
 * The type Layout custom seekbar binding.
 */
public final class LayoutCustomSeekbarBinding implements ViewBinding {
  /**
   * The outer view that bind was given; getRoot hands back this exact view, and seekBar was looked
   * up among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSeekBar seekBar;

  private LayoutCustomSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout custom seekbar binding.
   *
   * @param inflater the inflater
   * @return the layout custom seekbar binding
   */
  @NonNull
  public static LayoutCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout custom seekbar binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout custom seekbar binding
   */
  @NonNull
  public static LayoutCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params and inflate returns the
    // layout's own root, which bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_custom_seekbar, parent, false);
    // With a null parent and attachToParent true, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout custom seekbar binding.
   *
   * @param rootView the root view
   * @return the layout custom seekbar binding
   */
  @NonNull
  public static LayoutCustomSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the message names the view that was not
    // found.
    missingId: {
      id = R.id.seekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a view from
      // another layout.
      return new LayoutCustomSeekbarBinding((ConstraintLayout) rootView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
