/*
 * Holds typed references to the fourteen views of the fragment_setting layout, whose root is a
 * NestedScrollView. inflate creates the tree without attaching, adds it to the parent when asked,
 * and passes the root to bind. bind resolves one required child after another in a fixed order and
 * builds the binding only when every lookup succeeds. The first id that cannot be found is turned
 * into its resource name and thrown in a NullPointerException, so a layout change that drops or
 * renames any of these ids breaks binding.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as ctlContainerSetting.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final NestedScrollView ctlContainerSetting;

  @NonNull
  public final AppCompatEditText edtContactNumber;

  @NonNull
  public final AppCompatEditText edtName;

  /**
   * A constraint guideline looked up like any other child, so binding fails if the layout drops
   * it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glAvt;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvAvatarSub;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final STextView titleContact;

  @NonNull
  public final STextView titleName;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvErrorContactNumber;

  @NonNull
  public final AppCompatTextView tvErrorLengthName;

  @NonNull
  public final AppCompatTextView tvErrorName;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private FragmentSettingBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull NestedScrollView ctlContainerSetting,
      @NonNull AppCompatEditText edtContactNumber, @NonNull AppCompatEditText edtName,
      @NonNull androidx.constraintlayout.widget.Guideline glAvt,
      @NonNull de.hdodenhof.circleimageview.CircleImageView imvAvatar,
      @NonNull AppCompatImageView imvAvatarSub, @NonNull LinearLayout layoutParent,
      @NonNull STextView titleContact, @NonNull STextView titleName,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvErrorContactNumber,
      @NonNull AppCompatTextView tvErrorLengthName, @NonNull AppCompatTextView tvErrorName) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.ctlContainerSetting = ctlContainerSetting;
    this.edtContactNumber = edtContactNumber;
    this.edtName = edtName;
    this.glAvt = glAvt;
    this.imvAvatar = imvAvatar;
    this.imvAvatarSub = imvAvatarSub;
    this.layoutParent = layoutParent;
    this.titleContact = titleContact;
    this.titleName = titleName;
    this.tvAccount = tvAccount;
    this.tvErrorContactNumber = tvErrorContactNumber;
    this.tvErrorLengthName = tvErrorLengthName;
    this.tvErrorName = tvErrorName;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view at the layout root; attaching to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path; the cast
      // requires the root to be a NestedScrollView.
      NestedScrollView ctlContainerSetting = (NestedScrollView) rootView;

      // The lookup order decides which id is reported when several are missing: here
      // btnChangePassword is checked before the contact field.
      id = R.id.edtContactNumber;
      AppCompatEditText edtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.glAvt;
      Guideline glAvt = ViewBindings.findChildViewById(rootView, id);
      if (glAvt == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      // findChildViewById returns the view as the declared type; the layout must declare this id
      // with a compatible view class.
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvAvatarSub;
      AppCompatImageView imvAvatarSub = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarSub == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.titleContact;
      // The two title views use the project's STextView type, so the layout must declare that
      // class for these ids.
      STextView titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      id = R.id.titleName;
      STextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvErrorContactNumber;
      // The three error text views are each required like the fields above them, even though they
      // are separate views.
      AppCompatTextView tvErrorContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContactNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorLengthName;
      AppCompatTextView tvErrorLengthName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLengthName == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      AppCompatTextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed both as rootView and
      // as ctlContainerSetting.
      return new FragmentSettingBinding((NestedScrollView) rootView, btnChangePassword,
          ctlContainerSetting, edtContactNumber, edtName, glAvt, imvAvatar, imvAvatarSub,
          layoutParent, titleContact, titleName, tvAccount, tvErrorContactNumber,
          tvErrorLengthName, tvErrorName);
    }
    // For example, if tvErrorName is missing, id still holds R.id.tvErrorName and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
