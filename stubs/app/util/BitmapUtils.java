// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.io.FilesKt.
package app.util;

import java.io.File;

import kotlin.io.FilesKt;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteFile(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
