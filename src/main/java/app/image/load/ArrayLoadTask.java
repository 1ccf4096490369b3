/*
 * Loads a batch of images from a single array and returns a ResultSet with one ResultItem slot for
 * each input position. sourceType selects the element kind: Bitmap objects, files, resource ids or
 * Uris. call delegates to loadAll, which casts sources and runs the matching loop. Each loop
 * builds a bitmap, passes it with request and ignoreCache to c_2.f, and stores the result at the
 * same index. hasResult is set once any slot is non-null. The Uri loop reuses UriLoadTask for each
 * element, and a null array yields null rather than an empty set.
 */
package app.image.load;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.util.TypedValue;

import app.util.BitmapUtils;

import transform.BitmapTransformer;

import config.AppConfig;
import config.DecodeOptions;

import result.ResultItem;
import result.ResultSet;

import util.IoUtils;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 批量加载图片，按类型处理Bitmap、File、资源id或Uri数组。
 */
public final class ArrayLoadTask extends LoadTask {

    /**
     * The runtime type must match sourceType, or the cast in loadAll throws a ClassCastException.
     */
    public final Object sources;
    /**
     * 0 selects Bitmap[], 1 selects File[] and 2 selects int[] resource ids; every other value is
     * read as Uri[].
     */
    public final int sourceType;

    public ArrayLoadTask(final DecodeOptions decodeOptions, final Object sources,
                         final int sourceType) {
        super(decodeOptions);
        this.sourceType = sourceType;
        this.sources = sources;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        Object result;
        result = loadAll();


        return result;
    }


    /**
     * 按类型批量加载图片
     *
     * @throws FileNotFoundException 如果文件不存在或无法打开
     */
    public final ResultSet loadAll() throws FileNotFoundException {
        final ResultSet resultSet;
        switch (sourceType) {
            case 0:
                resultSet = loadAll((Bitmap[]) sources);
                break;
            case 1:
                resultSet = loadAll((File[]) sources);
                break;
            case 2:
                resultSet = loadAll((int[]) sources);
                break;
            // Any value other than 0, 1 and 2 lands here, so a sourceType of 3 or -1 casts sources
            // to Uri[].
            default:
                resultSet = loadAll((Uri[]) sources);
        }
        return resultSet;
    }

    /**
     * 通过Bitmap加载多个图片
     *
     * @param bitmaps Bitmap数组.
     * @return 结果封装
     */
    private ResultSet loadAll(final Bitmap[] bitmaps) {
        if (bitmaps == null) {
            return null;
        }
        final ResultSet resultSet = new ResultSet();
        // The item array has the input's length so indexes line up with the sources; slots whose
        // source yields nothing stay null.
        resultSet.items = new ResultItem[bitmaps.length];
        for (int i = 0; i < bitmaps.length; i++) {
            final Bitmap bitmap = bitmaps[i];
            Bitmap bitmap2 = null;
            // A null or recycled input leaves bitmap2 null, and that null is still handed to c_2.f
            // below.
            if (bitmap != null && !bitmap.isRecycled()) {
                // Falls back to fresh options when no request was given, so the width and height
                // reads below never dereference null.
                final DecodeOptions decodeOptions = request == null ? new DecodeOptions() : request;
                if (!bitmap.isRecycled()) {
                    final int width = decodeOptions.width;
                    final int height = decodeOptions.height;
                    IoUtils.ensureInitialized();
                    // A target size counts only when both dimensions are positive; otherwise only
                    // the 1280 cap applies.
                    final boolean hasSize = width > 0 && height > 0;
                    // 最长边不超过1280
                    bitmap2 = BitmapUtils.scaleToMaxSize(bitmap,
                            hasSize ? Math.min(1280, Math.max(width, height)) : 1280, false);
                    // Example: an 800x600 request first caps the longest edge at 800, then resizes
                    // to 800 by 600; a 2000x1000 request is capped at 1280 before resizeTo
                    // receives 2000 and 1000.
                    if (bitmap2 != null && hasSize) {
                        bitmap2 = BitmapUtils.resizeTo(bitmap2, width, height, false);
                    }
                }
            }
            // The false flag here differs from the true passed by the resource and file loops.
            final ResultItem cachedItem = c_2.f(bitmap2, request, ignoreCache, false);

            // hasResult only ever moves from false to true, so it means at least one slot holds an
            // item.
            if (cachedItem != null)
                resultSet.hasResult = true;
            resultSet.items[i] = cachedItem;
        }

        return resultSet;

    }




    /**
     * 通过Uri加载多个图片
     *
     * @param uris Uri数组
     * @return 结果封装
     */
    private ResultSet loadAll(final Uri[] uris) throws FileNotFoundException {
        if (uris == null) {
            return null;
        }
        final ResultSet resultSet = new ResultSet();
        resultSet.items = new ResultItem[uris.length];
        for (int i = 0; i < uris.length; i++) {
            final Uri uri = uris[i];
            // Null entries keep a null slot and leave hasResult untouched.
            if (uri == null) {
                resultSet.items[i] = null;
                continue;
            }
            // Each Uri runs synchronously on this thread with this task's request and ignoreCache;
            // a FileNotFoundException thrown inside propagates and ends the whole batch.
            final ResultItem cachedItem = new UriLoadTask(request, ignoreCache, uri).call();
            if (cachedItem != null)
                resultSet.hasResult = true;
            resultSet.items[i] = cachedItem;
        }

        return resultSet;
    }

    /**
     * 获取资源id的图片数组
     *
     * @param resources 资源id的数组
     */
    private ResultSet loadAll(final int[] resources) {
        if (resources == null) {
            return null;
        }
        final ResultSet resultSet = new ResultSet();
        resultSet.items = new ResultItem[resources.length];
        for (int i = 0; i < resources.length; i++) {
            final int resource = resources[i];
            ResultItem cachedItem;
            // Defaulted per element so the size reads below work even without a request.
            final DecodeOptions decodeOptions = request == null ? new DecodeOptions() : request;

            // 先只解码边界，获取原图尺寸
            final Resources res = AppConfig.getInstance().getContext().getResources();
            InputStream boundsStream = null;
            Pair<Integer, Integer> size;
            try {
                // This first pass reads only the header, and the stream is closed afterwards; the
                // real decode below opens the resource again because decodeStream has consumed
                // this stream.
                boundsStream = res.openRawResource(resource, new TypedValue());
                final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                // A 16 KB scratch buffer for the decoder, allocated anew for each pass.
                boundsOptions.inTempStorage = new byte[16384];
                BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                // BitmapFactory leaves -1 in outWidth and outHeight when the header cannot be
                // parsed, so size stays null and this element reaches c_2.f with a null bitmap.
                if (boundsOptions.outWidth != -1 && boundsOptions.outHeight != -1) {
                    size = Pair.create(boundsOptions.outWidth, boundsOptions.outHeight);
                } else {
                    size = null;
                }
            } finally {
                // Close failures are ignored, so a failed close does not stop the loop.
                if (boundsStream != null) {
                    try {
                        boundsStream.close();
                    } catch (final IOException ex) {
                    }
                }
            }

            Bitmap bitmap = null;
            if (size != null) {
                final int width = decodeOptions.width;
                final int height = decodeOptions.height;
                IoUtils.ensureInitialized();
                final boolean hasSize = width > 0 && height > 0;
                final int maxSize = hasSize ? Math.min(1280, Math.max(width, height)) : 1280;
                // The sample size comes from the original dimensions and the capped target.
                // Example: with no requested size, a 4000x3000 resource is sampled against maxSize
                // 1280.
                final int sampleSize = BitmapUtils.calculateSampleSize(size.first, size.second, maxSize);

                // 按采样率解码
                final Resources decodeResources = AppConfig.getInstance().getContext().getResources();
                InputStream decodeStream = null;
                Bitmap decoded;
                try {
                    decodeStream = decodeResources.openRawResource(resource, new TypedValue());
                    final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inScaled = true;
                    bitmapOptions.inMutable = true;
                    bitmapOptions.inTempStorage = new byte[16384];
                    // inDither is honoured only below API 24, so it is set only there.
                    if (Build.VERSION.SDK_INT < 24) {
                        bitmapOptions.inDither = true;
                    }
                    // config is cast to Bitmap.Config, so DecodeOptions must hold a Bitmap.Config
                    // or null in that field.
                    bitmapOptions.inPreferredConfig = (Bitmap.Config) decodeOptions.config;
                    bitmapOptions.inSampleSize = sampleSize;
                    // transformForResource receives the raw decode result together with the
                    // resource id; the decode result is null when decoding fails.
                    decoded = BitmapTransformer.transformForResource(
                            BitmapFactory.decodeStream(decodeStream, null, bitmapOptions), resource);
                } finally {
                    if (decodeStream != null) {
                        try {
                            decodeStream.close();
                        } catch (final IOException ex) {
                        }
                    }
                }
                // Sampling reduces only by an integer factor, so the result is still fitted to
                // maxSize and then resized when a target size exists.
                bitmap = BitmapUtils.scaleToMaxSize(decoded, maxSize, true);
                if (bitmap != null && hasSize) {
                    bitmap = BitmapUtils.resizeTo(bitmap, width, height, true);
                }
            }

            // An unknown resource id makes openRawResource throw Resources.NotFoundException,
            // which is not caught and ends the batch.
            cachedItem = c_2.f(bitmap, request, ignoreCache, true);
            if (cachedItem != null)
                resultSet.hasResult = true;
            resultSet.items[i] = cachedItem;
        }
        return resultSet;
    }

    /**
     * 获取本地文件的图片数组
     *
     * @param files 本地图片文件数组
     */
    private ResultSet loadAll(final File[] files) throws FileNotFoundException {
        if (files == null) {
            return null;
        }
        final ResultSet resultSet = new ResultSet();
        resultSet.items = new ResultItem[files.length];
        for (int i = 0; i < files.length; i++) {
            final File file = files[i];
            ResultItem cachedItem;
            if (file == null) {
                resultSet.items[i] = null;
                continue;
            }
            InputStream is = null;
            // The whole file is read into memory before decoding. A missing or unopenable file
            // makes FileInputStream throw FileNotFoundException, which ends the batch.
            try {
                is = new FileInputStream(file);
                final byte[] bytes = IoUtils.readBytes(is);
                // An empty or unreadable file gives a null slot without calling c_2.f, unlike the
                // Bitmap and resource loops.
                if (bytes == null || bytes.length == 0)
                    cachedItem = null;
                else {
                    DecodeOptions decodeOptions = request;
                    if (decodeOptions == null) {
                        decodeOptions = new DecodeOptions();
                    }
                    final Bitmap bitmap = bytes.length == 0 ? null : BitmapUtils.decodeBytes(bytes, decodeOptions, false);
                    // This loop passes the defaulted options, not the raw request, so c_2.f never
                    // receives null options here.
                    cachedItem = c_2.f(bitmap, decodeOptions, ignoreCache, true);
                }
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (final IOException ex) {
                    }
                }
            }
            if (cachedItem != null)
                resultSet.hasResult = true;
            resultSet.items[i] = cachedItem;
        }
        return resultSet;
    }
}
