/*
 * Binds the fragment_my_lessons layout, rooted at a ConstraintLayout, including an included
 * no-result section that is wrapped in its own FragmentNoResultBinding. bind resolves the card,
 * bulb image, label, RecyclerView and SwipeRefreshLayout by ID and fails with a
 * NullPointerException at the first one missing. The included section is found as a plain View and
 * handed to FragmentNoResultBinding.bind, whose own checks run in the middle of this sequence.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentMyLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNoTitle;

  @NonNull
  public final AppCompatImageView imgBulb;

  /**
   * Nested binding for the included section. Its root is the view found under R.id.layoutNoResult,
   * and its fields reach that section's children.
   */
  @NonNull
  public final FragmentNoResultBinding layoutNoResult;

  @NonNull
  public final AppCompatTextView lbNotApplicable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNoTitle, @NonNull AppCompatImageView imgBulb,
      @NonNull FragmentNoResultBinding layoutNoResult, @NonNull AppCompatTextView lbNotApplicable,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.cvNoTitle = cvNoTitle;
    this.imgBulb = imgBulb;
    this.layoutNoResult = layoutNoResult;
    this.lbNotApplicable = lbNotApplicable;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLessonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cvNoTitle;
      CardView cvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvNoTitle == null) {
        break missingId;
      }

      id = R.id.imgBulb;
      AppCompatImageView imgBulb = ViewBindings.findChildViewById(rootView, id);
      if (imgBulb == null) {
        break missingId;
      }

      // Only the include's root is checked here; its inner views are checked by the nested bind.
      id = R.id.layoutNoResult;
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // Throws straight out of this method if the included view is not a CardView or lacks
      // icSearch or tvNoResult. Such an error names the inner ID, not one of this layout's IDs.
      FragmentNoResultBinding binding_layoutNoResult = FragmentNoResultBinding.bind(layoutNoResult);

      id = R.id.lbNotApplicable;
      AppCompatTextView lbNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (lbNotApplicable == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentMyLessonsBinding((ConstraintLayout) rootView, cvNoTitle, imgBulb,
          binding_layoutNoResult, lbNotApplicable, recyclerView, swipeRefresh);
    }
    // Reached only after a break, so id is the ID of this layout's first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
