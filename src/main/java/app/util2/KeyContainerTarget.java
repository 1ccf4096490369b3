package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syradex.emu.view.KeySettingContainer;

import t3.e_2;

public final class KeyContainerTarget extends e_2 {
    public final View view;

    /**
     * The container is kept as a View so its background can be set directly.
     */
    public KeyContainerTarget(KeySettingContainer keyContainer) {
        super(keyContainer);
        view = keyContainer;
    }

    @Override
    public void h(Object resource) {
        Drawable d = (Drawable) resource;
        view.setBackground(d);
    }

    /**
     * Does nothing, so a failed load leaves the current background in place.
     */
    @Override
    public void a(Drawable errorDrawable) {
    }

    @Override
    public void i() {
        view.setBackground(null);
    }
}
