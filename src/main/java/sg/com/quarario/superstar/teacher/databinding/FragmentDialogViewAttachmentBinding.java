/*
 * Inflates fragment_dialog_view_attachment and collects its ConstraintLayout root, app bar,
 * guideline, zoomable image view, two image buttons, toolbar and toolbar title into final fields.
 * inflate inflates unattached, adds the root to the parent only when requested, and then calls
 * bind. bind resolves the seven views in declaration order. A missing view makes it throw
 * NullPointerException naming that view's resource; a root that is not a ConstraintLayout fails at
 * the cast.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jsibbold.zoomage.ZoomageView;

import sg.com.quarario.superstar.teacher.R;

/**
 * Final, with a private constructor, so instances exist only after bind has found every view.
 */
public final class FragmentDialogViewAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline guideline2;

  /**
   * ZoomageView comes from the com.jsibbold library; a different class under this id makes the
   * typed lookup throw ClassCastException.
   */
  @NonNull
  public final ZoomageView ivAttachment;

  /**
   * ivLeft and ivRight are separate required views; removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final AppCompatImageButton ivLeft;

  @NonNull
  public final AppCompatImageButton ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Parameter order mirrors the lookup order in bind; adding a view means updating the field, this
   * constructor and bind together.
   */
  private FragmentDialogViewAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline guideline2,
      @NonNull ZoomageView ivAttachment, @NonNull AppCompatImageButton ivLeft,
      @NonNull AppCompatImageButton ivRight, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideline2 = guideline2;
    this.ivAttachment = ivAttachment;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDialogViewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot is false so
    // that adding stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_dialog_view_attachment, parent, false);
    // A null parent with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogViewAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // The search covers views below rootView; the root itself is never matched, and a root that
      // is not a ViewGroup yields null here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ZoomageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageButton ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat widget class; a framework Toolbar under this id would fail
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      // If every earlier lookup succeeds and only the title is missing, id ends as
      // R.id.tvTitleToolbar and that name is reported.
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentDialogViewAttachmentBinding((ConstraintLayout) rootView, appBarLayout,
          guideline2, ivAttachment, ivLeft, ivRight, toolbar, tvTitleToolbar);
    }
    // Builds the exception message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
