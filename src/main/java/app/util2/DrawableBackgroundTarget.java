/*
 * Glide target that puts the loaded drawable on a view as its background rather than as image
 * content. A successful load shows the resource, a failed one shows errorDrawable, and clearing
 * removes the background.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableBackgroundTarget extends CustomViewTarget {

    public DrawableBackgroundTarget(View view) {
        super(view);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Drawable d = (Drawable) resource;
        view.setBackground(d);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        view.setBackground(null);
    }
}
