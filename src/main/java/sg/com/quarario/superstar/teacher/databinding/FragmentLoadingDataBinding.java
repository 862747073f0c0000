/*
 * Wraps the fragment_loading_data layout, whose root is a LinearLayout, in a binding that exposes
 * only that root and no child views.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentLoadingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoadingDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDataBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below.
    // The cast throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoadingDataBinding((LinearLayout) rootView);
  }
}
