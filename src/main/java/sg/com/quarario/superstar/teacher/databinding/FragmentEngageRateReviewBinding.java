/*
 * Holds typed references to the views of the fragment_engage_rate_review layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id and creates the holder only when all six are found; otherwise it throws with the name of the
 * first id not found.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import sg.com.quarario.superstar.teacher.R;

/**
 * A view binding for the layout resource {@code fragment_engage_rate_review.xml}.
 */
public final class FragmentEngageRateReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final AppCompatEditText edtReview;

  @NonNull
  public final Guideline glAvt;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvTeacher;

  private FragmentEngageRateReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContainer, @NonNull AppCompatEditText edtReview,
      @NonNull Guideline glAvt, @NonNull CircleImageView imvAvatar, @NonNull LinearLayout layoutParent,
      @NonNull MaterialRatingBar ratingBar, @NonNull AppCompatTextView tvTeacher) {
    this.rootView = rootView;
    this.ctlContainer = ctlContainer;
    this.edtReview = edtReview;
    this.glAvt = glAvt;
    this.imvAvatar = imvAvatar;
    this.layoutParent = layoutParent;
    this.ratingBar = ratingBar;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngageRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngageRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_engage_rate_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngageRateReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the view that was
    // not found. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      // The root itself serves as ctlContainer and is not searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ctlContainer = (ConstraintLayout) rootView;

      id = R.id.edtReview;
      AppCompatEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.glAvt;
      Guideline glAvt = ViewBindings.findChildViewById(rootView, id);
      if (glAvt == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      AppCompatTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      return new FragmentEngageRateReviewBinding((ConstraintLayout) rootView, ctlContainer,
          edtReview, glAvt, imvAvatar, layoutParent, ratingBar, tvTeacher);
    }
    // Turns the numeric id into its resource name for the message, so a missing edtReview is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
