/*
 * Loads images into ImageViews with Glide. Every load funnels through loadInto, except gifs in
 * loadAuto. Each request starts from one shared RequestOptions base that is cloned per call, so
 * per-call transforms, placeholders and error images never leak into it. The public methods differ
 * only in the transformation and the placeholder and error resource ids they pick. Loads run on
 * the application context, so they are not bound to an activity's lifecycle.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syradex.emu.MyApplication;

import app.helper.ActivityUtils;
import text.AppLabels;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoaderHelper {
    public static final ImageLoaderHelper instance = new ImageLoaderHelper();
    // The same instance under the name FreeVIPActivity reads.
    public static final ImageLoaderHelper INSTANCE = instance;

    /**
     * Base options for every load: all disk caching on and the memory cache in use.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false);

    /**
     * mask bit 2 discards path and bit 4 discards transformation. Callers here pass 1, which keeps
     * both, or 5, which drops the transformation. placeholderId shows while loading and errorId on
     * failure.
     */
    public static void loadInto(ImageLoaderHelper imageLoaderHelper, String path, BitmapTransformation transformation, int placeholderId, int errorId, ImageView imageView, int mask) {
        if ((mask & 2) != 0) {
            path = null;
        }
        if ((mask & 4) != 0) {
            transformation = null;
        }
        MyApplication myApplication = MyApplication.instance;
        MyApplication application = ActivityUtils.getApplication();
        // Relative paths are served from the image host
        String url = path != null && !AppLabels.startsWith(path, "http", false) ? "http://app.example".concat(path) : path;

        RequestManager glide = Glide.with(application);

        RequestBuilder<Drawable> builder = glide.as(Drawable.class)
                .load(url);

        // Cloned so that the transform, placeholder and error set for this call never land on the
        // shared requestOptions.
        RequestOptions options = requestOptions.clone();
        if (transformation != null) options = options.transform(transformation);
        builder.apply(
                options.placeholder(placeholderId).error(errorId)
        ).into(imageView);
    }

    /**
     * URLs ending in .gif decode as GifDrawable, with locked decode options applied first. Any
     * other URL goes through loadThumbnail.
     */
    public final void loadAuto(String url, ImageView imageView) {
        if (AppLabels.endsWith(url, ".gif")) {
            MyApplication app = MyApplication.instance;
            RequestManager glide = Glide.with(ActivityUtils.getApplication());
            glide.as(GifDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock())
                    .load(url)
                    .apply(requestOptions.clone().placeholder(2131165817)
                            .error(2131165384))
                    .into(imageView);
        } else {
            loadThumbnail(url, imageView);
        }
    }

    public final void loadImage(String str, ImageView imageView) {
        // Circular crop that uses the same resource for placeholder and error; mask 1 keeps both
        // path and transformation.
        loadInto(this, str, new CircleCrop(), 2131165374, 2131165374, imageView, 1);
    }

    public final void loadPreview(String str, ImageView imageView) {
        // Mask 5 sets bit 4, so the transformation is dropped regardless; bit 2 is clear, so path
        // is kept.
        loadInto(this, str, null, 2131165374, 2131165374, imageView, 5);
    }

    public final void loadRounded(String url, ImageView imageView, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Each corner gets its own radius, passed to GranularRoundedCorners without the density
        // scaling that loadWithRadius applies.
        loadInto(this, url, new GranularRoundedCorners(topLeft, topRight, bottomLeft, bottomRight), 2131165817, 2131165384, imageView, 1);
    }

    public final void loadThumbnail(String str, ImageView imageView) {
        loadInto(this, str, null, 2131165817, 2131165384, imageView, 5);
    }

    public final void loadWithRadius(float radius, ImageView imageView, String str) {
        // The radius is in dp and becomes pixels through the screen density, truncated by the int
        // cast: 5 at density 3.0 gives 15, and at density 1.5 gives 7.
        float density = imageView.getContext().getResources().getDisplayMetrics().density;
        loadInto(this, str, new RoundedCorners((int) (density * radius)), 2131165817, 2131165384, imageView, 1);
    }

    // loadWithRadius under the name the app detail's screenshot strip calls (AppDetailResponseHandler).
    /** The name DispatchListener (kind 9) calls: corners of radius dp, as loadWithRadius. */
    public final void loadRounded(float radius, ImageView imageView, String str) {
        loadWithRadius(radius, imageView, str);
    }

    /**
     * Another name for loadWithRadius, taking the same arguments.
     */
    public final void loadRoundedImage(float radius, ImageView imageView, String str) {
        loadWithRadius(radius, imageView, str);
    }
}
