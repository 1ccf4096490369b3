package app.util2;

import android.graphics.drawable.Drawable;

import t3.e_2;

public final class DrawableBackgroundTarget extends e_2 {

    protected DrawableBackgroundTarget() {
        super(null);
    }

    @Override
    public void h(Object resource) {
        Drawable d = (Drawable) resource;
        b.setBackground(d);
    }

    /**
     * Unlike KeyContainerTarget, a failed load shows errorDrawable as the background.
     */
    @Override
    public void a(Drawable errorDrawable) {
        b.setBackground(errorDrawable);
    }

    @Override
    public void i() {
        b.setBackground(null);
    }
}
