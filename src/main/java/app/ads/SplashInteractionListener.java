package app.ads;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Any ending of the splash (normal end, error or skip) runs the callback once for that event;
 * clicks and download dialogs leave it alone.
 */
public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final f8.a_2 callback;

    public SplashInteractionListener(f8.a_2 callback) {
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
        callback.b();
    }

    @Override
    public final void onAdShowError(int code, String extra) {
        callback.b();
    }

    @Override
    public final void onSkippedAd() {
        callback.b();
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
