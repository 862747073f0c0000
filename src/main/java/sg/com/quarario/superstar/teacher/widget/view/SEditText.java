/*
 * An editable text field with the same font handling as the button. Each constructor calls init,
 * which reads the font name from the STextView styleable and passes it to setFont, or passes ""
 * when there are no attributes. setFont substitutes a fallback string resource for a missing name.
 * setFontSize multiplies the current pixel size by a factor and sets the result in sp.
 * setBackgroundTint lets a container recolor the field's underline or background.
 */
package sg.com.quarario.superstar.teacher.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.listener.view.DefaultFontView;
import sg.com.quarario.superstar.teacher.util.FontUtil;
import sg.com.quarario.superstar.teacher.util.Utils;

public class SEditText extends AppCompatEditText implements DefaultFontView {

    private float size;
    private float defaulFontSize;


    public SEditText(Context context) {
        super(context);
        this.init(null);
    }

    public SEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public SEditText(Context context, AttributeSet attrs, int defStyle) {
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
            // Recycling releases the array back to the framework, so reads must happen before this
            // call.
            a.recycle();
        }

        this.setFont(font);
    }

    @Override
    public void setFont(String font) {

        // With no attributes, or an empty font attribute, the fallback resource name is used
        // instead.
        if (TextUtils.isEmpty(font)) {
            font = this.getContext().getString(R.string.roboto_regular);
        }
        // A font that cannot be loaded or applied only prints a stack trace, and the existing
        // typeface stays.
        try {
            this.setTypeface(FontUtil.getFont(getContext(), font));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFontSize(float size) {
        this.size = size;
        // Factors at or below 1 are skipped. A factor of 2 on a 20px size sets 40px, converted to
        // sp. Repeated calls compound, because getTextSize returns the size already scaled.
        if (size <= 1) {
            return;
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, Utils.pixelsToSp(this.getContext(), this.getTextSize() * size));
    }

    /**
     * The tint goes to whichever view is passed in, not necessarily this field. SEditTextError
     * passes the field itself, using a color resource id resolved to a ColorStateList.
     */
    public void setBackgroundTint(View view, ColorStateList color) {
        view.setBackgroundTintList(color);
    }
}
