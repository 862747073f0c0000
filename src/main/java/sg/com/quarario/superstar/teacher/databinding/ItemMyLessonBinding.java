/*
 * Gives typed access to the item_my_lesson layout: a ConstraintLayout root holding an
 * AppCompatImageView, a nested ConstraintLayout and two TextViews. inflate always inflates with
 * attachToRoot false, attaches by addView only when attachToParent is true, then hands the root to
 * bind. bind resolves the four children by id in a fixed order; the first one missing ends the
 * lookup and is reported by resource name in a NullPointerException. A successful bind stores all
 * views in final public fields.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemMyLessonBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; the cast in bind requires the layout's top element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeacher;

  /**
   * Declared as a ConstraintLayout, so the view with id llInf must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llInf;

  @NonNull
  public final TextView teacherLessons;

  @NonNull
  public final TextView titleLessons;

  private ItemMyLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTeacher, @NonNull ConstraintLayout llInf,
      @NonNull TextView teacherLessons, @NonNull TextView titleLessons) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.llInf = llInf;
    this.teacherLessons = teacherLessons;
    this.titleLessons = titleLessons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the layout root, which is what bind expects; the
    // parent, if given, only supplies layout params unless addView runs below.
    View root = inflater.inflate(R.layout.item_my_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go ivTeacher, llInf, teacherLessons, titleLessons; with both text views missing,
      // only R.id.teacherLessons is named because the search stops there.
      id = R.id.ivTeacher;
      AppCompatImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.llInf;
      ConstraintLayout llInf = ViewBindings.findChildViewById(rootView, id);
      if (llInf == null) {
        break missingId;
      }

      id = R.id.teacherLessons;
      TextView teacherLessons = ViewBindings.findChildViewById(rootView, id);
      if (teacherLessons == null) {
        break missingId;
      }

      id = R.id.titleLessons;
      TextView titleLessons = ViewBindings.findChildViewById(rootView, id);
      if (titleLessons == null) {
        break missingId;
      }

      // All four children exist at this point; the remaining risk is the root cast, which fails if
      // the bound view is not a ConstraintLayout.
      return new ItemMyLessonBinding((ConstraintLayout) rootView, ivTeacher, llInf, teacherLessons,
          titleLessons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
