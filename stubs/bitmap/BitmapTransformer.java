// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.google.gson.internal.$Gson$Preconditions (checkArgument).
package bitmap;

public final class BitmapTransformer {
    private BitmapTransformer() {
    }

    public static void checkArgument(boolean condition) {
        com.google.gson.internal.$Gson$Preconditions.checkArgument(condition);
    }
}
