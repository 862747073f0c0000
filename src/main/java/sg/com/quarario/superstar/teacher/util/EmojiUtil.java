/*
 * Builds a copy of the text without the characters that are outside the Basic Multilingual Plane,
 * are unpaired surrogates, or fall in the other-symbol category. An accented letter stays, but a
 * pictograph or © is dropped.
 */
package sg.com.quarario.superstar.teacher.util;

public class EmojiUtil {

    public static String removeEmoji(String text) {
        StringBuilder builder = new StringBuilder();
        text.codePoints().forEach(cp -> {
            int type = Character.getType(cp);
            if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL && !Character.isSupplementaryCodePoint(cp)) {
                builder.appendCodePoint(cp);
            }
        });
        return builder.toString();
    }
}
