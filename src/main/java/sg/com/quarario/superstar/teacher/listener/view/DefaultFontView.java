package sg.com.quarario.superstar.teacher.listener.view;

import android.util.AttributeSet;

public interface DefaultFontView {
    void init(AttributeSet attrs);

    void setFont(String font);

    void setFontSize(float size);
}
