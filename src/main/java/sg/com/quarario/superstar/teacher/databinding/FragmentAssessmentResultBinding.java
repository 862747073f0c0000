/*
 * Holds the views of the assessment result layout, whose root is a NestedScrollView, so callers
 * reach its buttons, images and texts as fields. inflate builds the layout and hands the root to
 * bind. bind looks up each of the ten child views by id and constructs the binding only if all of
 * them are present; otherwise it throws, naming the first absent id. Fields are final and set once
 * in the private constructor, so a binding always refers to a single inflated tree.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

/**
 * Provides direct access to all the subviews in the "fragment_assessment_result.xml" root view.
 * <p>
 * This class implements {@link androidx.viewbinding.ViewBinding}.
 */

public final class FragmentAssessmentResultBinding implements ViewBinding {
    /**
     * The tree's root, returned by getRoot and not exposed as a public field.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnNewAssessment;

    @NonNull
    public final Button btnReview;

    @NonNull
    public final ConstraintLayout cslContainer;

    @NonNull
    public final ImageView imgAssessmentResult;

    @NonNull
    public final ImageView imgAssessmentResultSs;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView tvDecription;

    @NonNull
    public final TextView tvTitleCons;

    @NonNull
    public final TextView tvTitleResult;

    @NonNull
    public final ImageView vFireWork;

    private FragmentAssessmentResultBinding(@NonNull NestedScrollView rootView,
                                            @NonNull Button btnNewAssessment, @NonNull Button btnReview,
                                            @NonNull ConstraintLayout cslContainer, @NonNull ImageView imgAssessmentResult,
                                            @NonNull ImageView imgAssessmentResultSs, @NonNull LinearLayout textLayout,
                                            @NonNull TextView tvDecription, @NonNull TextView tvTitleCons,
                                            @NonNull TextView tvTitleResult, @NonNull ImageView vFireWork) {
        this.rootView = rootView;
        this.btnNewAssessment = btnNewAssessment;
        this.btnReview = btnReview;
        this.cslContainer = cslContainer;
        this.imgAssessmentResult = imgAssessmentResult;
        this.imgAssessmentResultSs = imgAssessmentResultSs;
        this.textLayout = textLayout;
        this.tvDecription = tvDecription;
        this.tvTitleCons = tvTitleCons;
        this.tvTitleResult = tvTitleResult;
        this.vFireWork = vFireWork;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root are not resolved against any container,
        // and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and adds the root by hand, so the parent's layout params still
        // apply. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_assessment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessmentResultBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the labeled block it still holds
        // the id of the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the error path below; reaching the return
        // means all ten views were found.
        missingId:
        {
            id = R.id.btnNewAssessment;
            // A view that has this id but a different type fails at this assignment with
            // ClassCastException instead of taking the missing-id path.
            Button btnNewAssessment = ViewBindings.findChildViewById(rootView, id);
            if (btnNewAssessment == null) {
                break missingId;
            }

            id = R.id.btnReview;
            Button btnReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReview == null) {
                break missingId;
            }

            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.imgAssessmentResult;
            ImageView imgAssessmentResult = ViewBindings.findChildViewById(rootView, id);
            if (imgAssessmentResult == null) {
                break missingId;
            }

            id = R.id.imgAssessmentResult_ss;
            ImageView imgAssessmentResultSs = ViewBindings.findChildViewById(rootView, id);
            if (imgAssessmentResultSs == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.tvDecription;
            TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
            if (tvDecription == null) {
                break missingId;
            }

            id = R.id.tvTitleCons;
            TextView tvTitleCons = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCons == null) {
                break missingId;
            }

            id = R.id.tvTitleResult;
            TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleResult == null) {
                break missingId;
            }

            id = R.id.vFireWork;
            ImageView vFireWork = ViewBindings.findChildViewById(rootView, id);
            if (vFireWork == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // NestedScrollView.
            return new FragmentAssessmentResultBinding((NestedScrollView) rootView, btnNewAssessment,
                    btnReview, cslContainer, imgAssessmentResult, imgAssessmentResultSs, textLayout,
                    tvDecription, tvTitleCons, tvTitleResult, vFireWork);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:id/btnReview for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
