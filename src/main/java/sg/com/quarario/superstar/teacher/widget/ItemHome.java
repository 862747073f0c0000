/*
 * Builds a tile by inflating its layout into this FrameLayout. The icon and title come from the
 * android:src and android:text attributes in XML. The badge shows the last count given and is
 * hidden when that count is zero or below.
 */
package sg.com.quarario.superstar.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.databinding.ItemHomeBinding;

/**
 * A home tile: icon, title and a count badge.
 */
public class ItemHome extends FrameLayout {

    private ItemHomeBinding binding;
    private TextView tvBadge;
    /**
     * The last count from setBadge. It starts at 0, so showBadge called before any setBadge hides
     * the badge.
     */
    private int badge;

    public ItemHome(Context context) {
        this(context, null);
    }

    public ItemHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemHomeBinding.inflate(LayoutInflater.from(context), this, true);
        // The id is looked up inside the layout that was just inflated into this view.
        tvBadge = findViewById(R.id.tvBadge);
        // attrs is null when the tile is built in code, and then the icon and title stay empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemHome);
            binding.imvItemHome.setImageDrawable(a.getDrawable(R.styleable.ItemHome_android_src));
            binding.tvTitleItemHome.setText(a.getText(R.styleable.ItemHome_android_text));
            // A TypedArray must be recycled after use, so this releases it once both values are
            // read.
            a.recycle();
        }
    }

    /**
     * setBadge(3) shows "3", while setBadge(0) stores 0, sets the text and hides the badge.
     */
    public void setBadge(int badge) {
        this.badge = badge;
        tvBadge.setText(String.valueOf(badge));
        tvBadge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reapplies visibility from the stored count, for example after the badge was hidden from
     * outside.
     */
    public void showBadge() {
        tvBadge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
    }
}
