/*
 * Holds direct references to the views of the fragment_subject_lesson layout, each found once by
 * id so callers need no repeated lookups. inflate always inflates without attaching, optionally
 * adds the root to the parent, and then calls bind. bind checks the six ids in a fixed order and
 * throws as soon as one is absent. A returned instance therefore has every field non-null.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.ProgressLessonView;

public final class FragmentSubjectLessonBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final ProgressLessonView progressLessons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teacherLessons;

  @NonNull
  public final TextView tvNoResult;

  private FragmentSubjectLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivTeacher,
      @NonNull ProgressLessonView progressLessons, @NonNull RecyclerView recyclerView,
      @NonNull TextView teacherLessons, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivTeacher = ivTeacher;
    this.progressLessons = progressLessons;
    this.recyclerView = recyclerView;
    this.teacherLessons = teacherLessons;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_subject_lesson, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectLessonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the absent view's
    // id.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.progressLessons;
      ProgressLessonView progressLessons = ViewBindings.findChildViewById(rootView, id);
      if (progressLessons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teacherLessons;
      TextView teacherLessons = ViewBindings.findChildViewById(rootView, id);
      if (teacherLessons == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // rootView itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id is found.
      return new FragmentSubjectLessonBinding((ConstraintLayout) rootView, clHeader, ivTeacher,
          progressLessons, recyclerView, teacherLessons, tvNoResult);
    }
    // Example: if ivTeacher is absent, id still equals R.id.ivTeacher at the break, so the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
