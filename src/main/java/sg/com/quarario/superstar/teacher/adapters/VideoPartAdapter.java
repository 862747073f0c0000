/*
 * Fills a RecyclerView with video parts, each row showing a title and a duration in minutes.
 * onCreateViewHolder inflates the row. bind reads the part from the base adapter's list by
 * position and attaches a click listener that passes the part to the optional listener.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.db.VideoPart;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoPartAdapter extends BaseAdapter<VideoPart, VideoPartAdapter.PartViewHolder> {
    public List<VideoPart> listVideoPart = new ArrayList<>();
    /**
     * Checked for null at click time, so rows can be tapped before a listener is set without
     * error.
     */
    private BaseListener.OnClickItem<VideoPart> listener;

    public VideoPartAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setListener(BaseListener.OnClickItem<VideoPart> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PartViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_video_part, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartViewHolder holder, int position) {
        holder.bind(position);
    }

    class PartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPartName)
        STextView tvPartName;
        @BindView(R.id.tvTime)
        STextView tvTime;

        PartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {
            // Reads from the base adapter's getList by index instead of getItem; a null entry
            // returns before any view changes.
            final VideoPart part = getList().get(position);
            if (part == null) return;
            tvPartName.setText(part.getTitle());
            int duration = part.getDuration();
            // The unit switches to singular only for exactly one minute: 1 gives "1 min", while 0
            // gives "0 mins" and 5 gives "5 mins".
            tvTime.setText(duration + (duration == 1 ? " min" : " mins"));
            // Set again on each bind so the captured part always matches the row's current
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClickItem(part);
                }
            });
        }
    }
}
