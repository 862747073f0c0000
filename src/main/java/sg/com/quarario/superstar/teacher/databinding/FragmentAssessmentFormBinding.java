/*
 * Holds typed references to the views of the assessment form layout, whose root is a
 * NestedScrollView. A caller gets an instance either from inflate, which inflates the layout and
 * then hands the root to bind, or from bind directly on a view that is already inflated. bind
 * resolves twenty-one child views by id in a fixed order and stops at the first one it cannot
 * find, so a built instance has no null view field. All fields are final and are set once, in the
 * private constructor.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentAssessmentFormBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline cardViewGuide;

  @NonNull
  public final Guideline cardViewGuide2;

  @NonNull
  public final CardView cvHaveTitle;

  @NonNull
  public final CardView cvNoTitle;

  @NonNull
  public final Guideline diffGuide;

  @NonNull
  public final Guideline diffGuide2;

  @NonNull
  public final TextInputEditText edtDifficulty;

  @NonNull
  public final TextInputEditText edtLevel;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtTopic;

  @NonNull
  public final AppCompatImageView iconStar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imgBulb;

  @NonNull
  public final AppCompatTextView lbNotApplicable;

  @NonNull
  public final LinearLayout lineForm;

  @NonNull
  public final Spinner spnDifficulty;

  @NonNull
  public final Spinner spnLevel;

  @NonNull
  public final Spinner spnTitle;

  @NonNull
  public final Spinner spnTopic;

  @NonNull
  public final AppCompatTextView tvDifficult;

  @NonNull
  public final LinearLayout viewDifficulty;

  /**
   * Private, so bind is the only way to build an instance. The arguments are stored without checks
   * because bind has already rejected every null lookup before calling here.
   */
  private FragmentAssessmentFormBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline cardViewGuide, @NonNull Guideline cardViewGuide2,
      @NonNull CardView cvHaveTitle, @NonNull CardView cvNoTitle, @NonNull Guideline diffGuide,
      @NonNull Guideline diffGuide2, @NonNull TextInputEditText edtDifficulty,
      @NonNull TextInputEditText edtLevel, @NonNull TextInputEditText edtTitle,
      @NonNull TextInputEditText edtTopic, @NonNull AppCompatImageView iconStar,
      @NonNull ImageView imageView3, @NonNull AppCompatImageView imgBulb,
      @NonNull AppCompatTextView lbNotApplicable, @NonNull LinearLayout lineForm,
      @NonNull Spinner spnDifficulty, @NonNull Spinner spnLevel, @NonNull Spinner spnTitle,
      @NonNull Spinner spnTopic, @NonNull AppCompatTextView tvDifficult,
      @NonNull LinearLayout viewDifficulty) {
    this.rootView = rootView;
    this.cardViewGuide = cardViewGuide;
    this.cardViewGuide2 = cardViewGuide2;
    this.cvHaveTitle = cvHaveTitle;
    this.cvNoTitle = cvNoTitle;
    this.diffGuide = diffGuide;
    this.diffGuide2 = diffGuide2;
    this.edtDifficulty = edtDifficulty;
    this.edtLevel = edtLevel;
    this.edtTitle = edtTitle;
    this.edtTopic = edtTopic;
    this.iconStar = iconStar;
    this.imageView3 = imageView3;
    this.imgBulb = imgBulb;
    this.lbNotApplicable = lbNotApplicable;
    this.lineForm = lineForm;
    this.spnDifficulty = spnDifficulty;
    this.spnLevel = spnLevel;
    this.spnTitle = spnTitle;
    this.spnTopic = spnTopic;
    this.tvDifficult = tvDifficult;
    this.viewDifficulty = viewDifficulty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAssessmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while keeping the root detached. This also makes inflate return the layout's own root
    // rather than the parent, which bind needs for its lookups and its NestedScrollView cast.
    View root = inflater.inflate(R.layout.fragment_assessment_form, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path with id still holding the failing
    // lookup's id. Only a pass in which all twenty-one lookups succeed reaches the constructor.
    missingId: {
      // The order of lookups decides which view is reported. If cardViewGuide and imgBulb are both
      // missing, the message names only cardViewGuide, because the first break ends the search.
      id = R.id.cardViewGuide;
      Guideline cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      id = R.id.cardViewGuide2;
      Guideline cardViewGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide2 == null) {
        break missingId;
      }

      id = R.id.cvHaveTitle;
      CardView cvHaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvHaveTitle == null) {
        break missingId;
      }

      id = R.id.cvNoTitle;
      CardView cvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvNoTitle == null) {
        break missingId;
      }

      id = R.id.diffGuide;
      Guideline diffGuide = ViewBindings.findChildViewById(rootView, id);
      if (diffGuide == null) {
        break missingId;
      }

      id = R.id.diffGuide2;
      Guideline diffGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (diffGuide2 == null) {
        break missingId;
      }

      id = R.id.edtDifficulty;
      TextInputEditText edtDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (edtDifficulty == null) {
        break missingId;
      }

      id = R.id.edtLevel;
      TextInputEditText edtLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtLevel == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtTopic;
      TextInputEditText edtTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtTopic == null) {
        break missingId;
      }

      // The resource is named icon_star while the field is iconStar, so a failure here reports the
      // icon_star entry name.
      id = R.id.icon_star;
      AppCompatImageView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBulb;
      AppCompatImageView imgBulb = ViewBindings.findChildViewById(rootView, id);
      if (imgBulb == null) {
        break missingId;
      }

      id = R.id.lbNotApplicable;
      AppCompatTextView lbNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (lbNotApplicable == null) {
        break missingId;
      }

      id = R.id.lineForm;
      LinearLayout lineForm = ViewBindings.findChildViewById(rootView, id);
      if (lineForm == null) {
        break missingId;
      }

      id = R.id.spnDifficulty;
      Spinner spnDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (spnDifficulty == null) {
        break missingId;
      }

      id = R.id.spnLevel;
      Spinner spnLevel = ViewBindings.findChildViewById(rootView, id);
      if (spnLevel == null) {
        break missingId;
      }

      id = R.id.spnTitle;
      Spinner spnTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTitle == null) {
        break missingId;
      }

      id = R.id.spnTopic;
      Spinner spnTopic = ViewBindings.findChildViewById(rootView, id);
      if (spnTopic == null) {
        break missingId;
      }

      id = R.id.tvDifficult;
      AppCompatTextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      id = R.id.viewDifficulty;
      LinearLayout viewDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (viewDifficulty == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing view is always reported
      // before a wrong root type.
      return new FragmentAssessmentFormBinding((NestedScrollView) rootView, cardViewGuide,
          cardViewGuide2, cvHaveTitle, cvNoTitle, diffGuide, diffGuide2, edtDifficulty, edtLevel,
          edtTitle, edtTopic, iconStar, imageView3, imgBulb, lbNotApplicable, lineForm,
          spnDifficulty, spnLevel, spnTitle, spnTopic, tvDifficult, viewDifficulty);
    }
    // getResourceName gives the full "package:id/entry" form, so the message identifies the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces immediately as a NullPointerException naming the resource, instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
