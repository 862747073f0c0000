/*
 * Lists video quality options, one row per VideoQuality, reusing the playback speed row layout,
 * and checks the row whose name equals the stored quality name. setCurrentVideoQuality sets that
 * name, and tapping a row passes the chosen VideoQuality to the registered listener. Nothing here
 * asks the RecyclerView to redraw, so the check marks change only when rows are bound again.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.VideoQuality;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoQualityAdapter extends BaseAdapter<VideoQuality, VideoQualityAdapter.IndexViewHolder> {

    private BaseListener.OnClickItem<VideoQuality> listener;
    /**
     * Starts as "Auto", so before setCurrentVideoQuality is called only a quality named exactly
     * "Auto" is checked. It must not be null, because bind calls equals on it.
     */
    private String currentVideoQuality = "Auto";

    public VideoQualityAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setListener(BaseListener.OnClickItem<VideoQuality> listener) {
        this.listener = listener;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndexViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_playback_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndexViewHolder holder, int position) {
        holder.bind(position);
    }

    class IndexViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        STextView tvName;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;

        public IndexViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {

            VideoQuality quality = getItem(position);
            // A null item returns early, which leaves the recycled row with its earlier text and
            // icon.
            if (quality == null) {
                return;
            }

            // The concatenation turns the name into a String for setText.
            tvName.setText(quality.getName() + "");

            // The comparison is exact and case-sensitive, so "auto" does not match "Auto".
            if (currentVideoQuality.equals(quality.getName())) {
                ivCheck.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.drawable.checked).into(ivCheck);
            }else{
                // The icon is set to INVISIBLE rather than GONE, so it keeps its space and the
                // names stay aligned.
                ivCheck.setVisibility(View.INVISIBLE);

            }

            // The click listener is replaced on every bind, so a recycled row passes its current
            // item. Unlike the speed adapter, a tap here leaves the stored quality unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickItem(quality);
                    }
                }
            });

        }

    }

    private void reset(){
        currentVideoQuality = "Auto";
    }

    public void setCurrentVideoQuality(String currentVideoQuality) {
        this.currentVideoQuality = currentVideoQuality;
    }
}
