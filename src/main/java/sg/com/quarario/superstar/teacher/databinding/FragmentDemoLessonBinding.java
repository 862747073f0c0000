/*
 * Inflates fragment_demo_lesson and gathers its LinearLayout root, RecyclerView and
 * SwipeRefreshLayout into final fields. inflate always inflates unattached, adds the root to the
 * parent only on request, and then hands the root to bind. bind looks up each child by id in a
 * fixed order. If any lookup returns null, bind throws NullPointerException naming the first
 * missing id; a root that is not a LinearLayout fails at the cast.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentDemoLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvDemoLesson;

  @NonNull
  public final SwipeRefreshLayout srlDemoLesson;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDemoLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvDemoLesson, @NonNull SwipeRefreshLayout srlDemoLesson) {
    this.rootView = rootView;
    this.rcvDemoLesson = rcvDemoLesson;
    this.srlDemoLesson = srlDemoLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from that parent
    // without adding it; adding happens on the next line.
    View root = inflater.inflate(R.layout.fragment_demo_lesson, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoLessonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the id that failed.
    missingId: {
      id = R.id.rcvDemoLesson;
      RecyclerView rcvDemoLesson = ViewBindings.findChildViewById(rootView, id);
      if (rcvDemoLesson == null) {
        break missingId;
      }

      id = R.id.srlDemoLesson;
      SwipeRefreshLayout srlDemoLesson = ViewBindings.findChildViewById(rootView, id);
      if (srlDemoLesson == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentDemoLessonBinding((LinearLayout) rootView, rcvDemoLesson, srlDemoLesson);
    }
    // getResourceName turns the id into its package:type/name form; for example, a missing swipe
    // layout reports the name of R.id.srlDemoLesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
