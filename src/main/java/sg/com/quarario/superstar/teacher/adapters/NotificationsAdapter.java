/*
 * Connects a notification row holder's image and two STextView fields to views found by id in the
 * row, and sets them back to null on unbind. A missing id or a view of the wrong class makes the
 * constructor throw, naming the field.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.util.TextHtmlUtils;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class NotificationsAdapter extends BaseAdapter<Notification, NotificationsAdapter.NotificationsViewHolder> {
    /**
     * Recorded when a holder is created; bind reads mActivity, not this field.
     */
    private Context context;

    public NotificationsAdapter(BaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new NotificationsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder notificationsViewHolder, int i) {
        notificationsViewHolder.bind(i);
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvNoti)
        ImageView imvNoti;
        @BindView(R.id.contentNoti)
        STextView contentNoti;
        @BindView(R.id.timeNoti)
        STextView timeNoti;

        public NotificationsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int i) {
            Notification notification = getItem(i);
            // A null item returns before any view is touched, so a recycled row keeps what it last
            // displayed.
            if (notification == null) return;
            TextHtmlUtils.setTextViewHTML(mActivity, contentNoti, notification.getContent(), null);
            timeNoti.setText(notification.getDate());
            // The isTablet boolean resource picks the image folder, e.g. image "x.png" on a
            // handset gives ".../notifications/handset/x.png" and on a tablet
            // ".../notifications/tablet/x.png".
            boolean tabletSize = mActivity.getResources().getBoolean(R.bool.isTablet);
            String uri = "https://www.lessonhub.example/"
                    + (tabletSize ? "app/android/images/notifications/tablet/" : "app/android/images/notifications/handset/")
                    + notification.getImage();
            // Load failures fall back to the loading placeholder drawable.
            Glide.with(mActivity).load(uri)
                    .apply(new RequestOptions().error(R.drawable.ic_loadingimg_sw1024))
                    .into(imvNoti);
        }
    }
}
