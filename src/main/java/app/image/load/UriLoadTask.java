/*
 * Loads one image from a Uri and passes the decoded bitmap, which may be null, with the options
 * and ignoreCache flag to c_2.f. getBitmap branches on the scheme. For http and https it opens a
 * connection through HttpUtils and streams the body through StreamBitmapDecoder. For content and
 * file it resolves the Uri to a filesystem path, reads the file fully and decodes the bytes with
 * BitmapUtils.decodeBytes. A null Uri or any other scheme yields a null bitmap.
 */
package app.image.load;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.util.BitmapUtils;

import config.AppConfig;
import config.DecodeOptions;

import result.ResultItem;

import util.HttpUtils;
import util.IoUtils;

import decode.StreamBitmapDecoder;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

/**
 * 通过Uri（http、https、content、file）加载图片
 */
public final class UriLoadTask implements Callable<ResultItem> {

    public final Uri uri;
    public final boolean ignoreCache;
    public final DecodeOptions decodeOptions;

    public UriLoadTask(final DecodeOptions decodeOptions, final boolean ignoreCache, final Uri uri) {
        this.decodeOptions = decodeOptions;
        this.ignoreCache = ignoreCache;
        this.uri = uri;
    }

    @Override
    public final ResultItem call() throws FileNotFoundException {
        return c_2.f(getBitmap(uri, decodeOptions), decodeOptions, ignoreCache, true);
    }


    /**
     * 通过各种类型Uri获取bitmap
     */
    private Bitmap getBitmap(Uri uri, DecodeOptions decodeOptions) throws FileNotFoundException {
        Bitmap bitmap = null;
        if (uri != null) {
            // This one-element array is handed to the decoder and read back afterwards, so it
            // serves as the slot for the decoded result.
            Bitmap[] bitmaps = new Bitmap[1];
            // The scheme is compared exactly, so an uppercase scheme such as HTTP matches no
            // branch and yields null.
            String schemeLowerCase = uri.getScheme();
            if ("https".equals(schemeLowerCase) || "http".equals(schemeLowerCase)) {
                // decode HTTP data from input stream, close stream and disconnect after decoding finished
                StreamBitmapDecoder bitmapDecoder = new StreamBitmapDecoder(decodeOptions, bitmaps);
                String httpScheme = uri.getScheme();
                if ("https".equals(httpScheme) || "http".equals(httpScheme)) {
                    // A null connection skips decoding and leaves bitmaps[0] null.
                    HttpURLConnection connection = HttpUtils.openConnection(uri, 5);
                    if (connection != null) {
                        InputStream stream = null;
                        try {
                            stream = connection.getInputStream();
                            bitmapDecoder.decode(stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                }
                            }
                            // Runs on success and on error, after the stream has been closed.
                            connection.disconnect();
                        }
                    }
                }
                bitmap = bitmaps[0];
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                InputStream inputStream = null;
                // decode local data from input stream
                String realPath = null;
                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                    // Content Uris are mapped to a path through the MediaStore DATA column. With
                    // no cursor, no row or no such column, realPath stays null and the result is
                    // null.
                    Cursor cursor = AppConfig.getInstance().getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            if (cursor.moveToFirst() && index >= 0) {
                                realPath = cursor.getString(index);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                    realPath = uri.getPath();
                }
                if (!TextUtils.isEmpty(realPath)) {
                    File file = new File(realPath);
                    // A missing, non-regular or unreadable file is skipped with a null result. A
                    // FileNotFoundException raised when opening the file still propagates to the
                    // caller.
                    if (file.exists() && file.isFile() && file.canRead()) {
                        try {
                            inputStream = new FileInputStream(file);
                            byte[] bytes = IoUtils.readBytes(inputStream);
                            bitmaps[0] = BitmapUtils.decodeBytes(bytes, decodeOptions, true);
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }

                    bitmap = bitmaps[0];
                }
            }
        }

        return bitmap;
    }

}
