// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to java.lang.StringBuilder.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
