/*
 * Connects a video part row holder's thumbnail image, title text and container layout to views
 * looked up by id in the row. Each lookup throws if the view is absent or not of the declared
 * type. unbind nulls the fields so the holder stops referencing those views.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class PartOfVideoAdapter$PViewHolder_ViewBinding implements Unbinder {
  private PartOfVideoAdapter.PViewHolder target;

  public PartOfVideoAdapter$PViewHolder_ViewBinding(PartOfVideoAdapter.PViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", STextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartOfVideoAdapter.PViewHolder target = this.target;
    // A repeat unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.container = null;
  }
}
