package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

/**
 * The type Layout edit text error binding.
 */
public final class LayoutEditTextErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SEditText editText;

  @NonNull
  public final STextView tvError;

  private LayoutEditTextErrorBinding(@NonNull LinearLayout rootView, @NonNull SEditText editText,
      @NonNull STextView tvError) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout edit text error binding.
   *
   * @param inflater the inflater
   * @return the layout edit text error binding
   */
  @NonNull
  public static LayoutEditTextErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout edit text error binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout edit text error binding
   */
  @NonNull
  public static LayoutEditTextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is the layout root, not the parent.
    // attachToParent is honoured by the addView call below.
    View root = inflater.inflate(R.layout.layout_edit_text_error, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout edit text error binding.
   *
   * @param rootView the root view
   * @return the layout edit text error binding
   */
  @NonNull
  public static LayoutEditTextErrorBinding bind(@NonNull View rootView) {
    int id;
    // editText is checked before tvError, so if both are missing only editText is named in the
    // exception.
    missingId: {
      id = R.id.editText;
      SEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvError;
      STextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutEditTextErrorBinding((LinearLayout) rootView, editText, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
