/*
 * Creates each typeface from assets/fonts/name once and keeps it in a static map keyed by that
 * name. Later calls for the same name return the same Typeface and don't read the asset again.
 */
package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontUtil {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface getFont(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}
