/*
 * Finds each view of MCQFragment's layout in the inflated view tree and stores it in the
 * fragment's field, and wires the submit button and the container to the fragment's click methods.
 * unbind reverses this, nulling the fields and removing both listeners, and may be called only
 * once. Because the fields become null there, the fragment checks them before touching views in
 * delayed code.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class MCQFragment_ViewBinding implements Unbinder {
  private MCQFragment target;

  private View btnSubmitView;

  private View containerView;

  @UiThread
  public MCQFragment_ViewBinding(final MCQFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change breaks at bind time instead of later.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // A single lookup serves both the btnSubmit field and its click handler.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitResult'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", STextView.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitResult();
      }
    });
    target.notifyExpandable = Utils.findRequiredViewAsType(source, R.id.notifyExpandable, "field 'notifyExpandable'", ExpandableLayout.class);
    target.rightAnswerContainer = Utils.findRequiredViewAsType(source, R.id.rightAnswerContainer, "field 'rightAnswerContainer'", LinearLayout.class);
    target.wrongAnswerContainer = Utils.findRequiredViewAsType(source, R.id.wrongAnswerContainer, "field 'wrongAnswerContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The container has no field, only a click binding, so its view is kept just to remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MCQFragment target = this.target;
    // A second unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.btnSubmit = null;
    target.notifyExpandable = null;
    target.rightAnswerContainer = null;
    target.wrongAnswerContainer = null;
    target.webView = null;

    // Removing listeners stops the views from holding on to the fragment after unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
