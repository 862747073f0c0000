/*
 * A button that applies a custom typeface and can scale its text size. Each constructor runs init
 * after the superclass constructor, so the font from XML is applied as soon as the view exists.
 * init reads the font name from the STextView styleable and hands it to setFont, which falls back
 * to a string resource when the name is absent or empty. setFontSize works separately, scaling the
 * size the button currently has.
 */
package sg.com.quarario.superstar.teacher.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.listener.view.DefaultFontView;
import sg.com.quarario.superstar.teacher.util.FontUtil;
import sg.com.quarario.superstar.teacher.util.Utils;

public class SButton extends AppCompatButton implements DefaultFontView {

    private float size;
    private float defaulFontSize;


    public SButton(Context context) {
        super(context);
        this.init(null);
    }

    public SButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public SButton(Context context, AttributeSet attrs, int defStyle) {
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
            // The TypedArray must be recycled once read and cannot be used afterwards, so the
            // values are copied out first.
            a.recycle();
        }

        this.setFont(font);
    }

    @Override
    public void setFont(String font) {

        // A null or "" font name, including the case where no AttributeSet was given, selects the
        // fallback resource.
        if (TextUtils.isEmpty(font)) {
            font = this.getContext().getString(R.string.roboto_regular);
        }
        // If loading or applying the font throws, the stack trace is printed and the button keeps
        // its previous typeface.
        try {
            this.setTypeface(FontUtil.getFont(getContext(), font));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFontSize(float size) {
        // The factor is stored even when it is ignored below.
        this.size = size;
        // A factor of 1 or less leaves the text unchanged. For example, 1.5 on a 28px text gives
        // 42px, which is converted to sp and set. Each call scales the current size, so two calls
        // with 1.5 give 2.25 times the original.
        if (size <= 1) {
            return;
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, Utils.pixelsToSp(this.getContext(), this.getTextSize() * size));
    }
}
