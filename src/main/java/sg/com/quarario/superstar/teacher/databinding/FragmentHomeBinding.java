/*
 * Gives typed access to the home screen's seven ItemHome tiles and its center guideline, all under
 * a ScrollView root. The inflate overloads inflate fragment_home and pass the root to bind. bind
 * looks up the eight views in a fixed order and builds the binding only if all of them are
 * present; otherwise it throws, naming the first one missing.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.ItemHome;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemHome achievement;

  @NonNull
  public final ItemHome assessment;

  @NonNull
  public final ItemHome demoLessons;

  @NonNull
  public final ItemHome engage;

  /**
   * The guideline is looked up and checked like the tiles, so a layout without it fails in bind
   * even though it is not an ItemHome.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ItemHome myLessons;

  @NonNull
  public final ItemHome resumeLesson;

  @NonNull
  public final ItemHome studytracker;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ItemHome achievement,
      @NonNull ItemHome assessment, @NonNull ItemHome demoLessons, @NonNull ItemHome engage,
      @NonNull Guideline glCenter, @NonNull ItemHome myLessons, @NonNull ItemHome resumeLesson,
      @NonNull ItemHome studytracker) {
    this.rootView = rootView;
    this.achievement = achievement;
    this.assessment = assessment;
    this.demoLessons = demoLessons;
    this.engage = engage;
    this.glCenter = glCenter;
    this.myLessons = myLessons;
    this.resumeLesson = resumeLesson;
    this.studytracker = studytracker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it still names the view that failed; the views
    // after it are not searched.
    missingId: {
      id = R.id.achievement;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // what each null check catches.
      ItemHome achievement = ViewBindings.findChildViewById(rootView, id);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.assessment;
      ItemHome assessment = ViewBindings.findChildViewById(rootView, id);
      if (assessment == null) {
        break missingId;
      }

      id = R.id.demoLessons;
      ItemHome demoLessons = ViewBindings.findChildViewById(rootView, id);
      if (demoLessons == null) {
        break missingId;
      }

      id = R.id.engage;
      ItemHome engage = ViewBindings.findChildViewById(rootView, id);
      if (engage == null) {
        break missingId;
      }

      id = R.id.glCenter;
      // Generic return type: a view with this id but of another type would fail on the assignment
      // with a ClassCastException, not with the missing-view error.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.myLessons;
      ItemHome myLessons = ViewBindings.findChildViewById(rootView, id);
      if (myLessons == null) {
        break missingId;
      }

      id = R.id.resumeLesson;
      ItemHome resumeLesson = ViewBindings.findChildViewById(rootView, id);
      if (resumeLesson == null) {
        break missingId;
      }

      id = R.id.studytracker;
      ItemHome studytracker = ViewBindings.findChildViewById(rootView, id);
      if (studytracker == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view from any other layout fails here even if
      // every id is found.
      return new FragmentHomeBinding((ScrollView) rootView, achievement, assessment, demoLessons,
          engage, glCenter, myLessons, resumeLesson, studytracker);
    }
    // Example: if achievement through engage are found but glCenter is not, id is R.id.glCenter
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
