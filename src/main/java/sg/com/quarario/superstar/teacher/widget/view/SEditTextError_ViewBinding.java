/*
 * A ButterKnife binding that assigns the field view and error view of SEditTextError from a source
 * view, and nulls them again on unbind. ButterKnife.bind in SEditTextError returns an instance of
 * this class as the Unbinder.
 */
package sg.com.quarario.superstar.teacher.widget.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;

public class SEditTextError_ViewBinding implements Unbinder {
  private SEditTextError target;

  @UiThread
  public SEditTextError_ViewBinding(SEditTextError target) {
    this(target, target);
  }

  @UiThread
  public SEditTextError_ViewBinding(SEditTextError target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different type, so the inflated
    // layout must contain both views.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", SEditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", STextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEditTextError target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw instead of silently doing nothing.
    this.target = null;

    target.editText = null;
    target.tvError = null;
  }
}
