package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import sg.com.quarario.superstar.teacher.listener.BaseListener;

public class TextHtmlUtils {

    public static void setTextViewHTML(Context context, TextView textView, String html, BaseListener.OnLinkClicked<String> listener) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        if (listener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
