/*
 * Holds small helpers: parsing a dotted version into numbers, converting pixels to sp, and
 * checking the shape of an email address.
 */
package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Splits on dots and parses each part, with any part that isn't a number counting as 0. For
     * example, "2.10.b" gives [2, 10, 0].
     */
    public static List<Integer> convertVersion(String version) {
        List<Integer> parts = new ArrayList<>();
        for (String part : version.split("\\.")) {
            try {
                parts.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                parts.add(0);
            }
        }
        return parts;
    }

    public static float pixelsToSp(Context context, float px) {
        // scaledDensity includes the user's font-size setting. At density 3 with font scale 1, 48
        // px gives 16 sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static boolean validateEmail(String email) {
        // A null or empty email returns false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
