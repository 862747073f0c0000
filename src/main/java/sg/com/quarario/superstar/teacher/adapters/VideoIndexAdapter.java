/*
 * Fills a RecyclerView with video index entries, each row showing the entry's description text.
 * onCreateViewHolder inflates the row from its parent's Context. onBindViewHolder hands the
 * position to the holder, which reads the item through the base adapter's getItem. Tapping a row
 * sends that entry to the optional listener.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.VideoIndex;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class VideoIndexAdapter extends BaseAdapter<VideoIndex, VideoIndexAdapter.IndexViewHolder> {
    /**
     * May stay null; clicks are ignored until a listener is set, and the field is checked at click
     * time.
     */
    private BaseListener.OnClickItem<VideoIndex> listener;

    public VideoIndexAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setListener(BaseListener.OnClickItem<VideoIndex> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public IndexViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new IndexViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_video_index, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndexViewHolder holder, int i) {
        holder.bind(i);
    }

    class IndexViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        STextView tvName;

        public IndexViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {
            final VideoIndex index = getItem(position);
            // A null item returns early, leaving the row's text and click listener from its
            // previous binding.
            if (index == null) return;
            tvName.setText(index.getDescription());
            // Replaced on each bind, so a recycled row always reports the entry it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClickItem(index);
                }
            });
        }
    }
}
