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
 * The type Layout item choice binding.
 */
public final class LayoutItemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView tvChoice;

  private LayoutItemChoiceBinding(@NonNull LinearLayout rootView, @NonNull STextView tvChoice) {
    this.rootView = rootView;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item choice binding.
   *
   * @param inflater the inflater
   * @return the layout item choice binding
   */
  @NonNull
  public static LayoutItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item choice binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item choice binding
   */
  @NonNull
  public static LayoutItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_item_choice, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item choice binding.
   *
   * @param rootView the root view
   * @return the layout item choice binding
   */
  @NonNull
  public static LayoutItemChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id being looked up, so the exception message after a break names the missing
      // view.
      id = R.id.tvChoice;
      STextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutItemChoiceBinding((LinearLayout) rootView, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
