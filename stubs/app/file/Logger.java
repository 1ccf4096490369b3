// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.blankj.utilcode.util.ZipUtils.
package app.file;

import android.util.Log;

import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class Logger {
    private Logger() {
    }

    /** Unzips the archive into the folder; an unreadable archive is logged and gives null. */
    public static List<File> unzip(String zipFilePath, String destDirPath) {
        try {
            return ZipUtils.unzipFile(zipFilePath, destDirPath);
        } catch (IOException e) {
            Log.e("ZipUtils", "unzip " + zipFilePath, e);
            return null;
        }
    }
}
