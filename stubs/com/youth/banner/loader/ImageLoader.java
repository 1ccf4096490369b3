/*
 * Stand-in for banner 1.4's ImageLoader (com.youth.banner.loader.ImageLoader), not served by the
 * registry (only banner 2.x is, with another API): the app's subclass shows one banner image in
 * the view that createImageView made. Only the members the app calls or overrides.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);

    public View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
