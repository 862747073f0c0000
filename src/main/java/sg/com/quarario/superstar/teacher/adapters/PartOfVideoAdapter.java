/*
 * Fills a RecyclerView with videos, each row showing the video's title and a thumbnail. The
 * thumbnail file name comes from the adapter's constructor, not from the item, so every row shows
 * the same image. onCreateViewHolder inflates the row and stores the parent's Context, which bind
 * needs for resources and Glide. Tapping a row's container passes that row's Video to the optional
 * listener.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.db.Video;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class PartOfVideoAdapter extends BaseAdapter<Video, PartOfVideoAdapter.PViewHolder> {
    private Context context;
    private BaseListener.OnClickItem<Video> listener;
    /**
     * Shared by all rows and must not be null, since bind calls toLowerCase on it.
     */
    private String thumbnail;

    public PartOfVideoAdapter(BaseActivity activity, String thumbnail) {
        super(activity);
        this.thumbnail = thumbnail;
    }

    public void setListener(BaseListener.OnClickItem<Video> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind reads this Context, so it relies on a holder having been created first.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_part_of_video, viewGroup, false);
        return new PViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PViewHolder holder, int position) {
        holder.bind(position);
    }

    class PViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.tvTitle)
        STextView tvTitle;
        @BindView(R.id.container)
        RelativeLayout container;

        public PViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {
            Video video = getItem(position);
            // A null item returns with no view changes.
            if (video == null) return;
            tvTitle.setText(video.getTitle());
            boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);
            // Lowercasing happens before the extension swap, so "Intro.JPG" becomes "intro.jpg",
            // then "intro.png", giving ".../lessons/tablet/intro.png" on a tablet or
            // ".../lessons/handset/intro.png" on a handset.
            String uri = "https://www.lessonhub.example/"
                    + (tabletSize ? "app/android/images/lessons/tablet/" : "app/android/images/lessons/handset/")
                    + thumbnail.toLowerCase().replace(".jpg", ".png");
            // Glide merges successive apply calls, so the image is both center-cropped and falls
            // back to the placeholder drawable on error.
            Glide.with(context).load(uri).apply(new RequestOptions().centerCrop()).apply(new RequestOptions()
                    .error(R.drawable.ic_loadingimg_sw1024))
                    .into(ivThumbnail);
            // The listener is attached to the container view rather than itemView, and it captures
            // this row's video; the listener field is read at click time.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClickItem(video);
                }
            });
        }
    }
}
