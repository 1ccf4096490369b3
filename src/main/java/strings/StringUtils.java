package strings;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the game helper.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Splits text at each occurrence of any character of separatorChars, dropping empty parts, so
     * "1,,2," gives {"1", "2"}. A null text gives null and an empty text an empty array.
     */
    public static String[] split(String text, String separatorChars) {
        if (text == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            if (separatorChars.indexOf(text.charAt(i)) >= 0) {
                if (start >= 0) {
                    parts.add(text.substring(start, i));
                    start = -1;
                }
            } else if (start < 0) {
                start = i;
            }
        }
        if (start >= 0) {
            parts.add(text.substring(start));
        }
        return parts.toArray(new String[0]);
    }
}
