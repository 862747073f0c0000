/*
 * Fills an IndexViewHolder's tvName and ivCheck fields from the inflated row and clears them again
 * on unbind. The constructor must run on the UI thread, and unbind may run only once per instance.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoPlaybackSpeedAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private VideoPlaybackSpeedAdapter.IndexViewHolder target;

  @UiThread
  public VideoPlaybackSpeedAdapter$IndexViewHolder_ViewBinding(VideoPlaybackSpeedAdapter.IndexViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is of another type, so
    // the row layout must contain both.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", STextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlaybackSpeedAdapter.IndexViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
  }
}
