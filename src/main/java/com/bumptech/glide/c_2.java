package com.bumptech.glide;

import android.widget.ImageView;

import app.util2.ImageLoaderHelper;

/**
 * The app's image binding helper, under the name the data bindings call it by (the built app
 * merged it into this class). q loads a url into an ImageView with corners rounded by the given
 * radius, through ImageLoaderHelper.
 */
public final class c_2 {
    private c_2() {
    }

    public static void q(float radius, ImageView imageView, String url) {
        ImageLoaderHelper.instance.loadWithRadius(radius, imageView, url);
    }
}
