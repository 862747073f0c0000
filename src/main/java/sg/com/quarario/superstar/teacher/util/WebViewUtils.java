/*
 * Sets up a WebView with JavaScript and DOM storage turned on. The page is laid out at its
 * viewport width and zoomed out to fit the view, and both scroll bars are hidden.
 */
package sg.com.quarario.superstar.teacher.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {

    public static void setUp(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
