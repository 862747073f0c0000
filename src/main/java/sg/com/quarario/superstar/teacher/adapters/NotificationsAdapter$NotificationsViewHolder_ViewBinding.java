package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class NotificationsAdapter$NotificationsViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationsViewHolder target;

  public NotificationsAdapter$NotificationsViewHolder_ViewBinding(NotificationsAdapter.NotificationsViewHolder target,
      View source) {
    this.target = target;

    target.imvNoti = Utils.findRequiredViewAsType(source, R.id.imvNoti, "field 'imvNoti'", ImageView.class);
    target.contentNoti = Utils.findRequiredViewAsType(source, R.id.contentNoti, "field 'contentNoti'", STextView.class);
    target.timeNoti = Utils.findRequiredViewAsType(source, R.id.timeNoti, "field 'timeNoti'", STextView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.NotificationsViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvNoti = null;
    target.contentNoti = null;
    target.timeNoti = null;
  }
}
