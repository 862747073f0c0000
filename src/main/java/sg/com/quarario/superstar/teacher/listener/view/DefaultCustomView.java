package sg.com.quarario.superstar.teacher.listener.view;

import android.util.AttributeSet;

public interface DefaultCustomView {
    void init(AttributeSet attrs);
}
