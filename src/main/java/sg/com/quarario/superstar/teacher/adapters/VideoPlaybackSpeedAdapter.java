/*
 * Lists playback speeds in a RecyclerView, one row per PlaybackSpeed item from the BaseAdapter,
 * and puts a check icon on the row whose speed equals the stored current speed. setCurrentSpeed
 * sets that stored speed, and tapping a row hands the chosen PlaybackSpeed to the registered
 * listener. Nothing here asks the RecyclerView to redraw, so the check marks change only when rows
 * are bound again.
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
import sg.com.quarario.superstar.teacher.model.video.PlaybackSpeed;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoPlaybackSpeedAdapter extends BaseAdapter<PlaybackSpeed, VideoPlaybackSpeedAdapter.IndexViewHolder> {

    private BaseListener.OnClickItem<PlaybackSpeed> listener;

    /**
     * Starts at 1, so until setCurrentSpeed is called only a row whose speed equals 1 shows the
     * check.
     */
    private float currentSpeed = 1f;

    public VideoPlaybackSpeedAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setListener(BaseListener.OnClickItem<PlaybackSpeed> listener) {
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

            PlaybackSpeed speed = getItem(position);
            // A null item returns early, which leaves the recycled row showing whatever it
            // displayed before.
            if (speed == null) {
                return;
            }

            tvName.setText(speed.getSpeed() + "x ");

            // Rows that don't match are set to INVISIBLE rather than GONE, so the icon keeps its
            // space and the names stay aligned.
            if (currentSpeed == speed.getSpeed()) {
                ivCheck.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.drawable.checked).into(ivCheck);
            }else{
                ivCheck.setVisibility(View.INVISIBLE);
            }

            // The click listener is set again on each bind, so a recycled row reports the item
            // from its latest bind. The listener field is read at click time, so a later
            // setListener still applies.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap puts the stored speed back to 1 before the listener runs, and no row
                    // is redrawn at this point.
                    reset();
                    if (listener != null) {
                        listener.onClickItem(speed);
                    }
                }
            });
        }

        private void reset() {
            currentSpeed = 1.0f;
        }

    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }
}
