// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Intrinsics.stringPlus (and StringBuilder.toString).
package text;

import kotlin.jvm.internal.Intrinsics;

public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    // The string of the builder with the given parts appended (RetroActivity's save folder).
    public static String build(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }
}
