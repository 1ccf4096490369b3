/*
 * Banner loader that treats path as a String URL and the view as an ImageView, loading it with 5
 * dp rounded corners.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public final class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        ImageLoaderHelper.instance.loadWithRadius(5.0f, (ImageView) imageView, (String) path);
    }
}
