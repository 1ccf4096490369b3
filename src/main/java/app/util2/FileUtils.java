/*
 * Copies one file to another path by name, checking each step in turn. Both paths must be
 * non-blank and differ, the source must be an existing regular file, any existing target must be
 * deleted, and the target's parent directory must exist or be created. A failed check returns
 * without copying or reporting. The byte copy itself is handed to b2.c_2.I, fed a new
 * FileInputStream on the source.
 */
package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public abstract class FileUtils {
    public static final int NONE = 0;

    static {
        System.getProperty("line.separator");
    }

    public static void copyFile(String source, String target) {
        // Null, empty and whitespace-only paths all count as blank.
        boolean sourceBlank = true;
        if (source != null) {
            for (int i = 0; i < source.length(); i++) {
                if (!Character.isWhitespace(source.charAt(i))) {
                    sourceBlank = false;
                    break;
                }
            }
        }
        boolean targetBlank = true;
        if (target != null) {
            for (int i = 0; i < target.length(); i++) {
                if (!Character.isWhitespace(target.charAt(i))) {
                    targetBlank = false;
                    break;
                }
            }
        }
        File sourceFile = sourceBlank ? null : new File(source),
                targetFile = targetBlank ? null : new File(target);
        if (sourceFile != null && targetFile != null) {
            if (!sourceFile.equals(targetFile)) {
                if (sourceFile.exists() && sourceFile.isFile()) {
                    if (!targetFile.exists() || targetFile.delete()) {
                        File parentDir = targetFile.getParentFile();
                        // A bare name such as "out.bin" has no parent File, so nothing is copied;
                        // for a nested path, missing directories are created.
                        if (parentDir != null && (parentDir.exists() ? parentDir.isDirectory() : parentDir.mkdirs())) {
                            try {
                                b2.c_2.I(targetFile, new FileInputStream(sourceFile));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }
    }
}
