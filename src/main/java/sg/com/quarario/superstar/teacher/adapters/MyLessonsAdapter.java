/*
 * Fills a RecyclerView with lesson packages, one row each, showing the package name, a localized
 * "by teacher" line and a rounded thumbnail loaded from a remote images path. Taps on a row go to
 * an optional click listener. onCreateViewHolder inflates the row and stores the parent's Context,
 * which the holder's bind then uses for strings and image loading. onBindViewHolder passes the
 * position to bind, which fetches the item through the base adapter's getItem.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.db.Package;

public class MyLessonsAdapter extends BaseAdapter<Package, MyLessonsAdapter.MyLessonsViewHolder> {

    public List<Package> listPackage;
    public BaseListener.OnClickItem<Package> onClickItem;
    /**
     * Set in onCreateViewHolder and read in bind; RecyclerView always creates a holder before
     * binding it, so it is set by the time bind runs.
     */
    private Context context;

    public MyLessonsAdapter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Read at click time rather than at bind time, so a listener set after rows are shown still
     * receives taps.
     */
    public void setOnClickItem(BaseListener.OnClickItem<Package> onClickItem) {
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public MyLessonsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new MyLessonsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_lesson, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyLessonsViewHolder myLessonsViewHolder, int i) {
        myLessonsViewHolder.bind(i);
    }

    public class MyLessonsViewHolder extends RecyclerView.ViewHolder implements Constant.IMAGE_URL {
        @BindView(R.id.titleLessons)
        TextView titleLessons;
        @BindView(R.id.teacherLessons)
        TextView teacherLessons;
        @BindView(R.id.ivTeacher)
        ImageView ivTeacher;

        MyLessonsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int i) {
            final Package lesson = getItem(i);
            titleLessons.setText(lesson.getName());
            // The teacher value is substituted into the by_teacher format string from resources.
            teacherLessons.setText(context.getString(R.string.by_teacher, lesson.getTeacher()));
            // Appends the item's thumbnail name to a fixed images path, e.g. "a.jpg" becomes
            // ".../images/a.jpg".
            String uri = "https://www.lessonhub.example/images/" + lesson.getThumbnailUrl();
            // Glide's RoundedCorners takes a radius in pixels, so the corners are rounded by 8
            // pixels whatever the screen density.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(8));
            // If the image fails to load, the grey account icon is shown instead.
            Glide.with(context).load(uri).apply(requestOptions.error(R.drawable.ic_account_circle_grey_500_48dp)).into(ivTeacher);
            // Set on every bind so the listener captures this position's lesson; a recycled row
            // gets a new listener that replaces the one from its previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItem != null) {
                        onClickItem.onClickItem(lesson);
                    }
                }
            });
        }
    }
}
