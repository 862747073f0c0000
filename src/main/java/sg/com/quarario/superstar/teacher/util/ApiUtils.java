package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Headers;

public class ApiUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Stores the JSESSIONID of a Set-Cookie header in the form the API interceptor sends back as
     * the Cookie header ("JSESSIONID=...").
     */
    public static void getCookie(Headers headers) {
        for (String cookie : headers.values("Set-Cookie")) {
            String pair = cookie.split(";")[0].trim();
            if (pair.startsWith("JSESSIONID=")) {
                SharePreferenceHelper.getInstance().putString("JSESSIONID", pair);
            }
        }
    }
}
