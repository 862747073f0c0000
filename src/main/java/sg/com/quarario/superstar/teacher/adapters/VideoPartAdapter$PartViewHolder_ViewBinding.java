/*
 * Connects a video part row holder's part name and time text fields to STextViews found by id in
 * the row. Each lookup throws if the view is missing or of the wrong type. unbind nulls both
 * fields.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoPartAdapter$PartViewHolder_ViewBinding implements Unbinder {
  private VideoPartAdapter.PartViewHolder target;

  public VideoPartAdapter$PartViewHolder_ViewBinding(VideoPartAdapter.PartViewHolder target, View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", STextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", STextView.class);
  }

  @Override
  public void unbind() {
    VideoPartAdapter.PartViewHolder target = this.target;
    // Throws on a repeat call, since the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvTime = null;
  }
}
