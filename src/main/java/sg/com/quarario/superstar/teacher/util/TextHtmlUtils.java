/*
 * Renders an HTML string into a TextView. When a listener is given, every link hands its URL to
 * that listener instead of using its default behaviour. Without a listener, the links are left as
 * parsed and no movement method is set here.
 */
package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import sg.com.quarario.superstar.teacher.listener.BaseListener;

public class TextHtmlUtils {

    public static void setTextViewHTML(Context context, TextView textView, String html, BaseListener.OnLinkClicked<String> listener) {
        // A null html is rendered as empty text, which clears the view.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        if (listener != null) {
            // Each link calls the listener with its address in place of opening it
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                // The replacement span copies the link's start, end and flags, so it covers
                // exactly the same characters.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onLinkClicked(link.getURL());
                    }
                }, text.getSpanStart(link), text.getSpanEnd(link), text.getSpanFlags(link));
                // Removing the URLSpan stops its own click, which opens the URL, from firing
                // alongside the listener.
                text.removeSpan(link);
            }
            // Spans only receive taps when the view uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
