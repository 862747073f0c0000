/*
 * Holds typed references to the sixteen views of the fragment_setting_pr layout, rooted at a
 * NestedScrollView. inflate creates the view tree without attaching it, adds the root to the
 * parent when asked, and passes the root to bind. bind finds fifteen required children by id in a
 * fixed order; the remaining field is the root itself. It builds the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException with the resource name of the first
 * id it could not find. Renaming or removing any of these ids in the layout therefore breaks
 * binding.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public final class FragmentSettingPrBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is exposed again as ctlContainerSettingPr.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnChangePasswordPr;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  /**
   * Not a separate child: bind assigns it the root view, so it and rootView always match.
   */
  @NonNull
  public final NestedScrollView ctlContainerSettingPr;

  @NonNull
  public final AppCompatEditText edtEmailPr;

  @NonNull
  public final AppCompatEditText edtNamePr;

  /**
   * A guideline constraint helper, still required by bind like any visible child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glAvtPr;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imvAvatarPr;

  @NonNull
  public final AppCompatImageView imvAvatarSubPr;

  @NonNull
  public final LinearLayout layoutParentPr;

  @NonNull
  public final STextView titleEmailPr;

  @NonNull
  public final STextView titleNamePr;

  @NonNull
  public final AppCompatTextView tvAccountPr;

  /**
   * A separate required view from tvErrorEmailPr; both must exist for binding to succeed.
   */
  @NonNull
  public final AppCompatTextView tvEmptyEmailPr;

  @NonNull
  public final AppCompatTextView tvErrorEmailPr;

  @NonNull
  public final AppCompatTextView tvErrorLengthNamePr;

  @NonNull
  public final AppCompatTextView tvErrorNamePr;

  /**
   * Private so that every instance has passed the presence checks in bind.
   */
  private FragmentSettingPrBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull AppCompatButton btnChangePasswordPr, @NonNull AppCompatButton btnDeleteAccount,
      @NonNull NestedScrollView ctlContainerSettingPr, @NonNull AppCompatEditText edtEmailPr,
      @NonNull AppCompatEditText edtNamePr,
      @NonNull androidx.constraintlayout.widget.Guideline glAvtPr,
      @NonNull de.hdodenhof.circleimageview.CircleImageView imvAvatarPr,
      @NonNull AppCompatImageView imvAvatarSubPr, @NonNull LinearLayout layoutParentPr,
      @NonNull STextView titleEmailPr, @NonNull STextView titleNamePr,
      @NonNull AppCompatTextView tvAccountPr, @NonNull AppCompatTextView tvEmptyEmailPr,
      @NonNull AppCompatTextView tvErrorEmailPr, @NonNull AppCompatTextView tvErrorLengthNamePr,
      @NonNull AppCompatTextView tvErrorNamePr) {
    this.rootView = rootView;
    this.btnChangePasswordPr = btnChangePasswordPr;
    this.btnDeleteAccount = btnDeleteAccount;
    this.ctlContainerSettingPr = ctlContainerSettingPr;
    this.edtEmailPr = edtEmailPr;
    this.edtNamePr = edtNamePr;
    this.glAvtPr = glAvtPr;
    this.imvAvatarPr = imvAvatarPr;
    this.imvAvatarSubPr = imvAvatarSubPr;
    this.layoutParentPr = layoutParentPr;
    this.titleEmailPr = titleEmailPr;
    this.titleNamePr = titleNamePr;
    this.tvAccountPr = tvAccountPr;
    this.tvEmptyEmailPr = tvEmptyEmailPr;
    this.tvErrorEmailPr = tvErrorEmailPr;
    this.tvErrorLengthNamePr = tvErrorLengthNamePr;
    this.tvErrorNamePr = tvErrorNamePr;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_setting_pr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming exactly the view that was
      // missing.
      id = R.id.btnChangePasswordPr;
      AppCompatButton btnChangePasswordPr = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePasswordPr == null) {
        break missingId;
      }

      // Checked second, so if both buttons are missing only btnChangePasswordPr is reported.
      id = R.id.btnDeleteAccount;
      AppCompatButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      // Comes from the root without any lookup and cannot take the missing-view path; the cast
      // fails with ClassCastException if the root is not a NestedScrollView.
      NestedScrollView ctlContainerSettingPr = (NestedScrollView) rootView;

      id = R.id.edtEmailPr;
      AppCompatEditText edtEmailPr = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailPr == null) {
        break missingId;
      }

      id = R.id.edtNamePr;
      AppCompatEditText edtNamePr = ViewBindings.findChildViewById(rootView, id);
      if (edtNamePr == null) {
        break missingId;
      }

      id = R.id.glAvtPr;
      Guideline glAvtPr = ViewBindings.findChildViewById(rootView, id);
      if (glAvtPr == null) {
        break missingId;
      }

      id = R.id.imvAvatarPr;
      // The view is returned as the declared type, so the layout must use a compatible class for
      // this id.
      CircleImageView imvAvatarPr = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarPr == null) {
        break missingId;
      }

      id = R.id.imvAvatarSubPr;
      AppCompatImageView imvAvatarSubPr = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarSubPr == null) {
        break missingId;
      }

      id = R.id.layoutParentPr;
      LinearLayout layoutParentPr = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentPr == null) {
        break missingId;
      }

      id = R.id.titleEmailPr;
      // The two title views use the project's STextView type, which the layout must declare for
      // these ids.
      STextView titleEmailPr = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailPr == null) {
        break missingId;
      }

      id = R.id.titleNamePr;
      STextView titleNamePr = ViewBindings.findChildViewById(rootView, id);
      if (titleNamePr == null) {
        break missingId;
      }

      id = R.id.tvAccountPr;
      AppCompatTextView tvAccountPr = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPr == null) {
        break missingId;
      }

      id = R.id.tvEmptyEmailPr;
      // Each remaining text view is checked in the same way; the order here decides which id is
      // named when several are missing.
      AppCompatTextView tvEmptyEmailPr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEmailPr == null) {
        break missingId;
      }

      id = R.id.tvErrorEmailPr;
      AppCompatTextView tvErrorEmailPr = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmailPr == null) {
        break missingId;
      }

      id = R.id.tvErrorLengthNamePr;
      AppCompatTextView tvErrorLengthNamePr = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLengthNamePr == null) {
        break missingId;
      }

      id = R.id.tvErrorNamePr;
      AppCompatTextView tvErrorNamePr = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNamePr == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, as rootView and
      // as ctlContainerSettingPr.
      return new FragmentSettingPrBinding((NestedScrollView) rootView, btnChangePasswordPr,
          btnDeleteAccount, ctlContainerSettingPr, edtEmailPr, edtNamePr, glAvtPr, imvAvatarPr,
          imvAvatarSubPr, layoutParentPr, titleEmailPr, titleNamePr, tvAccountPr, tvEmptyEmailPr,
          tvErrorEmailPr, tvErrorLengthNamePr, tvErrorNamePr);
    }
    // For example, a missing btnDeleteAccount leaves id at R.id.btnDeleteAccount, and
    // getResourceName turns it into the full name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
