/*
 * Binds InputTextFragment's views and click handlers. Eleven fields are found by id and cast to
 * their declared types, and three listeners send clicks to submitResult, onContinue and
 * onContainerClick. unbind reverses all of this: it nulls every field and removes each listener,
 * so fragment code that reads a field after unbind gets null.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class InputTextFragment_ViewBinding implements Unbinder {
  private InputTextFragment target;

  private View view2131361902;

  private View view2131361890;

  private View view2131361932;

  /**
   * findRequiredViewAsType throws if an id is absent or the view is not of the given class. The
   * quoted description is used in that error message.
   */
  public InputTextFragment_ViewBinding(final InputTextFragment target, View source) {
    this.target = target;

    View view;
    target.edtAnswer = Utils.findRequiredViewAsType(source, R.id.edtAnswer, "field 'edtAnswer'", SEditText.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", STextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", STextView.class);
    target.correctAnswerContainer = Utils.findRequiredViewAsType(source, R.id.correctAnswerContainer, "field 'correctAnswerContainer'", LinearLayout.class);
    target.correctContainer = Utils.findRequiredViewAsType(source, R.id.correctContainer, "field 'correctContainer'", LinearLayout.class);
    target.resultContainer = Utils.findRequiredViewAsType(source, R.id.resultContainer, "field 'resultContainer'", LinearLayout.class);
    target.notifyExpandable = Utils.findRequiredViewAsType(source, R.id.notifyExpandable, "field 'notifyExpandable'", ExpandableLayout.class);
    // btnSubmit and btnContinue are both fields and click targets, so a single lookup feeds both
    // castView and the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitResult'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", STextView.class);
    view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", STextView.class);
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // container has a handler but no field. Its handler is empty, so clicks on it are consumed.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for nulling its fields after this.target has been
    // cleared.
    InputTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAnswer = null;
    target.ivAnswer = null;
    target.tvAnswer = null;
    target.tvCorrectAnswer = null;
    target.correctAnswerContainer = null;
    target.correctContainer = null;
    target.resultContainer = null;
    target.notifyExpandable = null;
    target.btnSubmit = null;
    target.btnContinue = null;
    target.webView = null;

    // Removing the listeners stops clicks from calling into the unbound fragment.
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
