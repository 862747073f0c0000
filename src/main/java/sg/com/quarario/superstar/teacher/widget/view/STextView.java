/*
 * A text label with the same font handling as the button and the field. Each constructor calls
 * init, which reads the font name from the STextView styleable, recycles the array and calls
 * setFont. setFont falls back to a string resource when the name is empty and swallows load
 * failures. setFontSize scales the current text size by a factor above 1. setBackgroundTint lets
 * SEditTextError tint its error label with the error color.
 */
package sg.com.quarario.superstar.teacher.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.listener.view.DefaultFontView;
import sg.com.quarario.superstar.teacher.util.FontUtil;
import sg.com.quarario.superstar.teacher.util.Utils;

public class STextView extends AppCompatTextView implements DefaultFontView {

    private float size;
    private float defaulFontSize;


    public STextView(Context context) {
        super(context);
        this.init(null);
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public STextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        String font = "";
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.STextView);
            // index 1: font name, index 0: default font size flag (read but unused)
            font = a.getString(1);
            a.getBoolean(0, true);
            // The font value is copied before recycling, because the TypedArray is invalid once
            // recycled.
            a.recycle();

        }
        this.setFont(font);
    }

    @Override
    public void setFont(String font) {

        // A null or empty name covers both a missing attribute and construction without an
        // AttributeSet.
        if (TextUtils.isEmpty(font)) {
            font = this.getContext().getString(R.string.roboto_regular);
        }
        try {
            // Exceptions from loading or applying the font are printed, and the label keeps its
            // current typeface.
            this.setTypeface(FontUtil.getFont(getContext(), font));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFontSize(float size) {
        this.size = size;
        // A factor of 1 or less returns early, although it is still stored. Above 1, a 30px text
        // with factor 1.2 becomes 36px, converted to sp, and later calls scale from that new size.
        if (size <= 1) {
            return;
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, Utils.pixelsToSp(this.getContext(), this.getTextSize() * size));
    }

    /**
     * Applies the tint list to the given view. SEditTextError calls it with the label itself and
     * its error color.
     */
    public void setBackgroundTint(View view, ColorStateList color) {
        view.setBackgroundTintList(color);
    }


}
