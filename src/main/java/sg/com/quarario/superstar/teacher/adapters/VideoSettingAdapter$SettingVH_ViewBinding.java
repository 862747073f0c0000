/*
 * Fills a SettingVH's icon, quality text, clickable quality container and label fields from the
 * inflated row, and clears all four on unbind. The constructor must run on the UI thread, and a
 * second unbind throws IllegalStateException.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoSettingAdapter$SettingVH_ViewBinding implements Unbinder {
  private VideoSettingAdapter.SettingVH target;

  @UiThread
  public VideoSettingAdapter$SettingVH_ViewBinding(VideoSettingAdapter.SettingVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tvQuality, "field 'tvQuality'", STextView.class);
    // Each lookup throws if the row has no view with this id or the view is of another type, so
    // the layout must hold all four views.
    target.qualityContainer = Utils.findRequiredViewAsType(source, R.id.qualityContainer, "field 'qualityContainer'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", STextView.class);
  }

  @Override
  public void unbind() {
    VideoSettingAdapter.SettingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvQuality = null;
    target.qualityContainer = null;
    target.tvLabel = null;
  }
}
