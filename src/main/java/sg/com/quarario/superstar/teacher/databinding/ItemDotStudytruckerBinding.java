/*
 * Gives typed access to the views of the item_dot_studytrucker layout: a LinearLayout root holding
 * three ConstraintLayout containers and three AppCompatImageView views. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, then pass the root to bind.
 * bind finds every child by id in a fixed order and builds the instance through the private
 * constructor, or throws if any child is absent. The fields are final, so a built instance keeps
 * the same views for its whole life.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemDotStudytruckerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clSkipped;

  @NonNull
  public final ConstraintLayout clWrong;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSkipped;

  @NonNull
  public final AppCompatImageView ivWrong;

  private ItemDotStudytruckerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSkipped,
      @NonNull ConstraintLayout clWrong, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivSkipped, @NonNull AppCompatImageView ivWrong) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clSkipped = clSkipped;
    this.clWrong = clWrong;
    this.ivRight = ivRight;
    this.ivSkipped = ivSkipped;
    this.ivWrong = ivWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotStudytruckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotStudytruckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; bind must receive that root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_dot_studytrucker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotStudytruckerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so if, say, clWrong is absent, id still
      // holds R.id.clWrong when the block is left and the error names that view.
      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clSkipped;
      ConstraintLayout clSkipped = ViewBindings.findChildViewById(rootView, id);
      if (clSkipped == null) {
        break missingId;
      }

      id = R.id.clWrong;
      ConstraintLayout clWrong = ViewBindings.findChildViewById(rootView, id);
      if (clWrong == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSkipped;
      AppCompatImageView ivSkipped = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipped == null) {
        break missingId;
      }

      id = R.id.ivWrong;
      AppCompatImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // view passed in is not a LinearLayout.
      return new ItemDotStudytruckerBinding((LinearLayout) rootView, clRight, clSkipped, clWrong,
          ivRight, ivSkipped, ivWrong);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name so the
    // message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
