/*
 * Draws a bar as three rectangles from left to right: green for right, red for wrong and grey for
 * skipped. Each is as wide as its share of the sum of the three totals. Each setter stores its
 * total and invalidates the view, so the next draw uses all three current values.
 */
package sg.com.quarario.superstar.teacher.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import sg.com.quarario.superstar.teacher.R;

/**
 * A bar split into right, wrong and skipped parts, each as wide as its share of the total, in the
 * colours of the legend dots.
 */
public class CustomSeekBar extends View {

    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wrongPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint skippedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are the counts behind the three widths, and each starts at 0.
     */
    private int rightTotal;
    private int wrongTotal;
    private int skippedTotal;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightPaint.setColor(ContextCompat.getColor(context, R.color.green));
        wrongPaint.setColor(ContextCompat.getColor(context, R.color.red));
        // The grey for skipped is a fixed colour, not a resource.
        skippedPaint.setColor(0xFFBDBDBD);
    }

    public void setRightTotal(int rightTotal) {
        this.rightTotal = rightTotal;
        invalidate();
    }

    public void setWrongTotal(int wrongTotal) {
        this.wrongTotal = wrongTotal;
        invalidate();
    }

    public void setSkippedTotal(int skippedTotal) {
        this.skippedTotal = skippedTotal;
        invalidate();
    }

    public void setViewWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The call is ignored when there are no layout params yet, when the width is unchanged, or
        // when the width is zero or negative. This avoids a needless relayout.
        if (params == null || params.width == width || width <= 0) return;
        params.width = width;
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = rightTotal + wrongTotal + skippedTotal;
        // A zero total draws nothing, which also avoids dividing by zero.
        if (total <= 0) return;
        float width = getWidth();
        float height = getHeight();
        // With a width of 300 and totals of 2, 1 and 3, the total is 6. Right ends at 100, wrong
        // ends at 100 + 50 = 150, and skipped fills from 150 to 300.
        float right = width * rightTotal / total;
        float wrong = right + width * wrongTotal / total;
        canvas.drawRect(0, 0, right, height, rightPaint);
        canvas.drawRect(right, 0, wrong, height, wrongPaint);
        // Skipped runs to the full width, so rounding never leaves a gap at the end.
        canvas.drawRect(wrong, 0, width, height, skippedPaint);
    }
}
