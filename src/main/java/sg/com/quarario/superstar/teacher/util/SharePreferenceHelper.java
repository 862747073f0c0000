package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.content.SharedPreferences;

import sg.com.quarario.superstar.teacher.SApplication;

public class SharePreferenceHelper {

    private static SharePreferenceHelper instance;
    private final SharedPreferences preferences;

    private SharePreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("superstar_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceHelper getInstance() {
        if (instance == null) {
            instance = new SharePreferenceHelper(SApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
