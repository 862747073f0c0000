/*
 * Lists demo lesson packages, each row showing the package name and its teacher, with the package
 * level as a header. bind compares each item's level with the previous item's level, so the header
 * shows only at the start of each run of consecutive equal levels; items grouped by level get one
 * header per group. Tapping the row container passes the package to the listener set through
 * setPackageOnClickItem. The divider is hidden under the last row.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.db.Package;

public class DemoLessonAdapter extends BaseAdapter<Package, DemoLessonAdapter.DemoLessonViewHolder> {
    private BaseListener.OnClickItem<Package> packageOnClickItem;

    public DemoLessonAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    public void setPackageOnClickItem(BaseListener.OnClickItem<Package> packageOnClickItem) {
        this.packageOnClickItem = packageOnClickItem;
    }

    @NonNull
    @Override
    public DemoLessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DemoLessonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demo_lesson, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DemoLessonViewHolder holder, int position) {
        holder.bind(position);
    }

    public class DemoLessonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitleLesson)
        AppCompatTextView tvTitleLesson;
        @BindView(R.id.tvTeacher)
        AppCompatTextView tvTeacher;
        @BindView(R.id.icPlay)
        ImageView icPlay;
        @BindView(R.id.cslContainer)
        ConstraintLayout cslContainer;
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.divider)
        View divider;

        DemoLessonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pos) {
            Package item = getItem(pos);
            // The teacher value fills the by_teacher format string.
            tvTeacher.setText(mActivity.getString(R.string.by_teacher, item.getTeacher()));
            tvTitleLesson.setText(item.getName());

            // Keeps the first character as it is and lower-cases the rest, so "BEGINNER" becomes
            // "Beginner" while "beginner" stays "beginner". A null level gives empty text.
            String title = item.getLevel() != null ? item.getLevel().substring(0, 1) + item.getLevel().toLowerCase().substring(1) : "";
            tvTitle.setText(title);

            // Each bind installs a fresh handler bound to this position's package; nothing happens
            // if no listener is set.
            cslContainer.setOnClickListener(v -> {
                if (packageOnClickItem != null) {
                    packageOnClickItem.onClickItem(item);
                }
            });

            // The level header is shown only where the level changes from the previous item
            if (pos == 0) {
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                // Objects.equals treats two null levels as equal, so consecutive packages without
                // a level share a single header.
                if (Objects.equals(item.getLevel(), getItem(pos - 1).getLevel())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }

            // list is the adapter's backing list. With 4 items, only pos 3 hides its divider.
            if(divider!=null)
                divider.setVisibility(pos == list.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
