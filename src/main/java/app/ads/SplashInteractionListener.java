/*
 * Runs the given callback when the splash ad stops being shown for any of three reasons: it ends
 * normally, fails to display, or is skipped. Clicks, show start and download-dialog events do
 * nothing.
 */
package app.ads;

import com.kwad.sdk.api.KsSplashScreenAd;

public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Must be non-null, since the three ending events invoke it without a check.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public SplashInteractionListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }


    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdShowStart() {

    }

    @Override
    public final void onAdShowEnd() {
        callback.invoke();
    }

    @Override
    public final void onAdShowError(int code, String extra) {
        callback.invoke();
    }

    @Override
    public final void onSkippedAd() {
        callback.invoke();
    }

    @Override
    public final void onDownloadTipsDialogShow() {

    }

    @Override
    public final void onDownloadTipsDialogDismiss() {

    }

    @Override
    public final void onDownloadTipsDialogCancel() {

    }
}
