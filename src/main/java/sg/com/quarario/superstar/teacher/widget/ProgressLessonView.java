/*
 * Lays out a horizontal progress bar and a percentage label side by side, both built in code. The
 * bar and the label are set by separate calls, so they only agree when callers pass matching
 * values.
 */
package sg.com.quarario.superstar.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import sg.com.quarario.superstar.teacher.R;

/**
 * A package's progress: a bar and its percentage.
 */
public class ProgressLessonView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView tvProgress;

    public ProgressLessonView(Context context) {
        this(context, null);
    }

    public ProgressLessonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_bar_blue));
        progressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
        // With a maximum of 100, the value from setProgressBar reads directly as a percent.
        progressBar.setMax(100);
        // Width 0 with weight 1 makes the bar fill whatever space the label leaves. Its height is
        // 8 dp, which is 24 px at density 3.
        addView(progressBar, new LayoutParams(0, (int) (8 * getResources().getDisplayMetrics().density), 1));
        tvProgress = new TextView(context);
        tvProgress.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        // Sets an 8 dp gap between the bar and the label.
        tvProgress.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(tvProgress);
    }

    public void setProgressBar(int percent) {
        // ProgressBar clamps the value to the range 0 to 100.
        progressBar.setProgress(percent);
    }

    public void setTvProgress(String percent) {
        // The string is shown with a percent sign appended, so "45" becomes "45%".
        tvProgress.setText(percent + "%");
    }
}
