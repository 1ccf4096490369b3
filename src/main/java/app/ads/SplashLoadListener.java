/*
 * Handles the splash ad load result. On success it asks the ad for its view, wired to a
 * SplashInteractionListener with the same callback, and adds that view full-size to the container.
 * The callback then runs when the ad ends, errors or is skipped. If the load fails, the ad is null
 * or no view comes back, the callback runs at once instead.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.syradex.emu.ui.activity.SplashActivity;

import app.ui.callbacks.ActionRunnable;

public final class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final Activity activity;
    public final ViewGroup container;
    public final kotlin.jvm.functions.Function0 callback;

    public SplashLoadListener(SplashActivity activity, FrameLayout container, ActionRunnable callback) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }


    @Override
    public final void onError(int code, String msg) {
        // The callback runs before the error is logged.
        callback.invoke();
        Log.e("lytest", "loadSplashAd onError, code: " + code + ", message: " + msg);
    }

    @Override
    public final void onRequestResult(int adNumber) {
    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        View topView;

        // getView is called before the finishing check, so a SplashInteractionListener is created
        // even when the view is never added.
        if (ad != null && (topView = ad.getView(this.activity, new SplashInteractionListener(this.callback))) != null) {
            Activity activity = this.activity;
            // On a finishing activity the view is dropped, and the return below skips the callback
            // too.
            if (!activity.isFinishing()) {
                ViewGroup container = this.container;
                // Clearing the container first leaves the ad view as its only child.
                container.removeAllViews();
                topView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                );
                container.addView(topView);

            }
            return;
        }
        this.callback.invoke();
    }
}
