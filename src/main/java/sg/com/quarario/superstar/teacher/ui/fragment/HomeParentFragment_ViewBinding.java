/*
 * Wires five clickable views of a HomeParentFragment layout (courses, childAccounts, studyTracker,
 * subscriptions and wallet) to the fragment's one onViewClicked handler. Each listener passes the
 * clicked view, so that one handler can tell the five apart. The constructor looks up each view in
 * the source hierarchy and keeps a reference to it, so that unbind can detach the listeners later.
 * unbind may run only once, and it drops the fragment reference.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;

public class HomeParentFragment_ViewBinding implements Unbinder {
  private HomeParentFragment target;

  private View view2131361940;

  private View view2131361919;

  private View view2131362378;

  private View view2131362382;

  private View view2131362552;

  /**
   * findRequiredView throws if any of the five ids is absent from source, so the layout must
   * contain all of them. ButterKnife's DebouncingOnClickListener ignores a click that comes in
   * while an earlier click from the same binding is still being handled.
   */
  public HomeParentFragment_ViewBinding(final HomeParentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.courses, "method 'onViewClicked'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childAccounts, "method 'onViewClicked'");
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyTracker, "method 'onViewClicked'");
    view2131362378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscriptions, "method 'onViewClicked'");
    view2131362382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet, "method 'onViewClicked'");
    view2131362552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, before it touches any view, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops later clicks from calling into a fragment whose views are gone.
    // Nulling the field releases the view.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131362378.setOnClickListener(null);
    view2131362378 = null;
    view2131362382.setOnClickListener(null);
    view2131362382 = null;
    view2131362552.setOnClickListener(null);
    view2131362552 = null;
  }
}
