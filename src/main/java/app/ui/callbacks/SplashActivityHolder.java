/*
 * Keeps one final SplashActivity reference, given at construction.
 */
package app.ui.callbacks;

import com.syradex.emu.ui.activity.SplashActivity;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
