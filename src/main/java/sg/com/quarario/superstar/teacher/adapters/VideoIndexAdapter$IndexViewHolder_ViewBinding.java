/*
 * Connects a video index row holder's single name field to the STextView with the matching id in
 * the row, and clears it on unbind. The lookup throws if the view is missing or has the wrong
 * class.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoIndexAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private VideoIndexAdapter.IndexViewHolder target;

  public VideoIndexAdapter$IndexViewHolder_ViewBinding(VideoIndexAdapter.IndexViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", STextView.class);
  }

  @Override
  public void unbind() {
    VideoIndexAdapter.IndexViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
