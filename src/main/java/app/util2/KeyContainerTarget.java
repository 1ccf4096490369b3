/*
 * Glide target that puts a loaded drawable on a KeySettingContainer as its background. A failed
 * load leaves the current background in place, and clearing sets it to null.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syradex.emu.view.KeySettingContainer;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class KeyContainerTarget extends CustomViewTarget {
    /**
     * Hides the inherited view field; both hold the same keyContainer.
     */
    public final View view;

    public KeyContainerTarget(KeySettingContainer keyContainer) {
        super(keyContainer);
        view = keyContainer;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Drawable d = (Drawable) resource;
        view.setBackground(d);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        view.setBackground(null);
    }
}
