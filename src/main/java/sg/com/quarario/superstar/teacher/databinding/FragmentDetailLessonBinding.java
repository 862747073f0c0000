/*
 * Inflates fragment_detail_lesson and collects eleven descendant views under a NestedScrollView
 * root: two buttons, a button container, four guidelines, a circular thumbnail image, a
 * RecyclerView and two text views. The inflate overloads always inflate without attaching, add the
 * root to the parent only when asked, and pass the root to bind. bind fetches the views one at a
 * time in a fixed order. The first null result jumps past the constructor, and the id of that view
 * is reported in a NullPointerException. Only a fully resolved set of views ever reaches the
 * private constructor.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentDetailLessonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnAnswerPDF;

  @NonNull
  public final AppCompatButton btnWorksheetPDF;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * The four guidelines are layout anchors, yet each is still a required view, so bind fails if
   * one is removed from the layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare this exact class
   * under ivThumbnail, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivThumbnail;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments arrive in the same order bind resolves them; keep both lists in step when adding
   * a view.
   */
  private FragmentDetailLessonBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAnswerPDF, @NonNull AppCompatButton btnWorksheetPDF,
      @NonNull ConstraintLayout clButton, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CircleImageView ivThumbnail,
      @NonNull RecyclerView rvPart, @NonNull AppCompatTextView tvNoResult,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAnswerPDF = btnAnswerPDF;
    this.btnWorksheetPDF = btnWorksheetPDF;
    this.clButton = clButton;
    this.guideline2 = guideline2;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivThumbnail = ivThumbnail;
    this.rvPart = rvPart;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that was cast in bind, so callers can attach it directly as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view.
    View root = inflater.inflate(R.layout.fragment_detail_lesson, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    // The inflated root goes through the same bind checks as a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLessonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.btnAnswerPDF;
      // findChildViewById searches the views beneath rootView, so buttons nested inside clButton
      // are still found.
      AppCompatButton btnAnswerPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerPDF == null) {
        break missingId;
      }

      id = R.id.btnWorksheetPDF;
      AppCompatButton btnWorksheetPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnWorksheetPDF == null) {
        break missingId;
      }

      id = R.id.clButton;
      // clButton is resolved after the two buttons; its absence is reported only if both buttons
      // were found first.
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      CircleImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rvPart;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      // Even an optional-looking empty-state view is required here; for example, if only
      // tvNoResult is missing, id ends as R.id.tvNoResult and that name appears in the message.
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentDetailLessonBinding((NestedScrollView) rootView, btnAnswerPDF,
          btnWorksheetPDF, clButton, guideline2, guidelineCenter, guidelineEnd, guidelineStart,
          ivThumbnail, rvPart, tvNoResult, tvTitle);
    }
    // Reached only through a break, so id always names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
