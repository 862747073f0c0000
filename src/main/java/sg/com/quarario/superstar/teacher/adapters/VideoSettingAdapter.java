/*
 * Shows one row per VideoSetting with a label, an icon loaded through Glide and a title, and
 * reports a tap on the row's quality container to the registered listener. onCreateViewHolder
 * stores the parent's Context in a field, and each bind then uses that field for the image load.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.VideoSetting;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoSettingAdapter extends BaseAdapter<VideoSetting, VideoSettingAdapter.SettingVH> {

   private BaseListener.OnClickItem<VideoSetting> listener;
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so bind always
     * finds this field already set.
     */
    private Context context;

    public VideoSettingAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setListener(BaseListener.OnClickItem<VideoSetting> listener) {
        this.listener = listener;
    }

    @Override
    public SettingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new SettingVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_video_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingVH settingVH, int position) {
        settingVH.bind(position);
    }

    class SettingVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvQuality)
        STextView tvQuality;
        @BindView(R.id.qualityContainer)
        LinearLayout qualityContainer;
        @BindView(R.id.tvLabel)
        STextView tvLabel;

        public SettingVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {

            VideoSetting setting = getItem(position);
            // A null item returns early, which leaves the recycled row with its earlier label,
            // icon and title.
            if (setting == null) {
                return;
            }

            tvLabel.setText(setting.getLabel());
            Glide.with(context).load(setting.getIcon()).into(imageView);
            tvQuality.setText(setting.getTitle());

            // Only the quality container reacts to taps, not the whole row. The listener is read
            // at tap time, so setListener can also be called after rows are bound.
            qualityContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickItem(setting);
                    }
                }
            });
        }
    }
}
