/*
 * Reads and writes one private preferences file, superstar_prefs, through a single shared
 * instance. The file is fetched from the application on every call instead of being held. A
 * missing key reads as an empty string or 0, so an absent key can't be told apart from a stored
 * empty value or zero.
 */
package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.content.SharedPreferences;

import sg.com.quarario.superstar.teacher.SApplication;

public class SharePreferenceHelper {

    private static final SharePreferenceHelper instance = new SharePreferenceHelper();

    public static SharePreferenceHelper getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return SApplication.getInstance().getSharedPreferences("superstar_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates memory at once, so the next read sees the value, and writes to disk in the
        // background.
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
