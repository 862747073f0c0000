/*
 * Binds the layout_content_quiz layout, whose only exposed view is its RelativeLayout root. bind
 * checks the root for null and casts it, with no child lookups. inflate inflates the view
 * detached, optionally attaches it to the parent, then binds.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.com.quarario.superstar.teacher.R;

public final class LayoutContentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutContentQuizBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only supplies layout parameters until
    // addView runs.
    View root = inflater.inflate(R.layout.layout_content_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentQuizBinding bind(@NonNull View rootView) {
    // A runtime check, because @NonNull is not enforced at this point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutContentQuizBinding((RelativeLayout) rootView);
  }
}
