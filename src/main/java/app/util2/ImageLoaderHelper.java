package app.util2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syradex.emu.MyApplication;

import app.helper.ActivityUtils;
import text.AppLabels;

public final class ImageLoaderHelper {
    public static final ImageLoaderHelper instance = new ImageLoaderHelper();

    public static final s3.e_2 requestOptions = (s3.e_2) ((s3.e_2) new s3.e_2()
            .d(f3.q_2.a))
            .q(false);

    /**
     * Bit 2 of mask drops path and bit 4 drops transformation. Mask 5 loads with no transformation
     * and mask 1 keeps both; other bits have no effect.
     */
    public static void loadInto(ImageLoaderHelper imageLoaderHelper, String path, m3.e_2 transformation, int placeholderId, int errorId, ImageView imageView, int mask) {
        if ((mask & 2) != 0) {
            path = null;
        }
        if ((mask & 4) != 0) {
            transformation = null;
        }
        MyApplication myApplication = MyApplication.instance;
        MyApplication application = ActivityUtils.getApplication();
        SharedInstance shared = SharedInstances.instance;
        // Relative paths are served from the image host
        String url = path != null && !AppLabels.startsWith(path, "http", false) ? "http://app.example".concat(path) : path;

        // Only paths not starting with "http" get the prefix, so https URLs stay as they are. A
        // null path stays null.
        com.bumptech.glide.p glide = com.bumptech.glide.b_2.d(application);

        com.bumptech.glide.n_2 builder = new com.bumptech.glide.n_2(glide.a, glide, Drawable.class, glide.b)
                .B(url);

        // The shared options are cloned per request, so transformations and placeholders never
        // change the template.
        s3.a_2 options = (s3.e_2) requestOptions.clone();
        if (transformation != null) options = (s3.e_2) options.s(transformation, true);
        builder.w(
                ((s3.e_2) options.k(placeholderId)).e(errorId)
        ).z(imageView);
    }

    /**
     * URLs ending in ".gif" load as o3.c_2 with the p.l options; all others go through
     * loadThumbnail.
     */
    public final void loadAuto(String url, ImageView imageView) {
        if (AppLabels.endsWith(url, ".gif")) {
            MyApplication app = MyApplication.instance;
            com.bumptech.glide.p glide = com.bumptech.glide.b_2.d(ActivityUtils.getApplication());
            new com.bumptech.glide.n_2(glide.a, glide, o3.c_2.class, glide.b)
                    .w(com.bumptech.glide.p.l)
                    .B(url)
                    .w(((s3.e_2) ((s3.e_2) requestOptions.clone()).k(2131165817))
                            .e(2131165384))
                    .z(imageView);
        } else {
            loadThumbnail(url, imageView);
        }
    }

    public final void loadImage(String str, ImageView imageView) {
        loadInto(this, str, new m3.j_2(), 2131165374, 2131165374, imageView, 1);
    }

    public final void loadPreview(String str, ImageView imageView) {
        loadInto(this, str, null, 2131165374, 2131165374, imageView, 5);
    }

    public final void loadRounded(String url, ImageView imageView, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        loadInto(this, url, new m3.v_2(topLeft, topRight, bottomLeft, bottomRight), 2131165817, 2131165384, imageView, 1);
    }

    public final void loadThumbnail(String str, ImageView imageView) {
        loadInto(this, str, null, 2131165817, 2131165384, imageView, 5);
    }

    public final void loadWithRadius(float radius, ImageView imageView, String str) {
        float density = imageView.getContext().getResources().getDisplayMetrics().density;
        // radius is in dp: radius 5 at density 2.0 gives 10 pixels, truncated to an int.
        loadInto(this, str, new m3.y_2((int) (density * radius)), 2131165817, 2131165384, imageView, 1);
    }
}
