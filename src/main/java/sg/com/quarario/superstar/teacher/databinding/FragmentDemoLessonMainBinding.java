/*
 * Inflates fragment_demo_lesson_main and collects its ConstraintLayout root, a divider, a tab bar,
 * a bottom line view and a ViewPager into final fields. inflate inflates unattached, optionally
 * adds the root to the parent, and delegates to bind. bind resolves the four views in declaration
 * order. The first one it cannot find stops the search and becomes the id named in the
 * NullPointerException.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentDemoLessonMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabDemoLesson;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private FragmentDemoLessonMainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TabLayout tabDemoLesson, @NonNull View vBottomLine,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabDemoLesson = tabDemoLesson;
    this.vBottomLine = vBottomLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoLessonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoLessonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the attach step below stays under the caller's
    // control.
    View root = inflater.inflate(R.layout.fragment_demo_lesson_main, parent, false);
    // A null parent combined with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoLessonMainBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reports: if both divider and viewpager are missing, only divider is
    // named, because the first break skips the later lookups.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabDemoLesson;
      // findChildViewById returns the type the variable asks for, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      TabLayout tabDemoLesson = ViewBindings.findChildViewById(rootView, id);
      if (tabDemoLesson == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentDemoLessonMainBinding((ConstraintLayout) rootView, divider, tabDemoLesson,
          vBottomLine, viewpager);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
