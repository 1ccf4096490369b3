/*
 * Stand-in for the Tiny image compressor's batch file compressor (the app's existing
 * app.image.load.ArrayLoadTask is a copy of it that needs the rest of Tiny); Tiny is not served by
 * the registry. A small replacement that does the work with android.graphics: for each input file
 * it decodes the image (sampled down while decoding), turns it as its EXIF orientation says,
 * scales it so the longest side is at most MAX_SIDE px, and writes it as a JPEG of quality QUALITY
 * into the app's cache dir (folder "compress"). call() answers the output paths in input order,
 * null for an input that could not be read or decoded. Only source type 1 (File[]) is supported,
 * the one the app uses.
 */
package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class ArrayLoadTask implements Callable<String[]> {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 76;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public final CompressOptions options;
    public final Object sources;
    public final int sourceType;

    public ArrayLoadTask(CompressOptions options, Object sources, int sourceType) {
        if (sourceType != 1) {
            throw new IllegalArgumentException("only source type 1 (File[]) is supported");
        }
        this.options = options;
        this.sources = sources;
        this.sourceType = sourceType;
    }

    @Override
    public String[] call() {
        File[] files = (File[]) sources;
        if (files == null) {
            return null;
        }
        File dir = new File(cacheDir(), "compress");
        dir.mkdirs();
        String[] out = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            out[i] = compress(files[i], dir);
        }
        return out;
    }

    private static String compress(File file, File dir) {
        if (file == null || !file.isFile()) {
            return null;
        }
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Halve while the sampled image would still be at least MAX_SIDE on its longest side.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, decode);
        } catch (OutOfMemoryError e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        bitmap = replace(bitmap, rotateAndScale(bitmap, orientationDegrees(path)));
        File target = new File(dir, "img_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        OutputStream stream = null;
        boolean written = false;
        try {
            stream = new FileOutputStream(target);
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            written = false;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    written = false;
                }
            }
        }
        if (!written) {
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    private static Bitmap rotateAndScale(Bitmap bitmap, int degrees) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longest > MAX_SIDE ? (float) MAX_SIDE / longest : 1f;
        if (degrees == 0 && scale == 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /** Recycles old when a new bitmap took its place. */
    private static Bitmap replace(Bitmap old, Bitmap result) {
        if (result != old) {
            old.recycle();
        }
        return result;
    }

    private static int orientationDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The application's cache dir, or java.io.tmpdir (which Android also sets to it). */
    private static File cacheDir() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof android.content.Context) {
                File dir = ((android.content.Context) app).getCacheDir();
                if (dir != null) {
                    return dir;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // fall through
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
