/*
 * Shows the first ad from a successful interstitial load on the stored activity, with video sound
 * turned off. A failed load is only logged, and the request-result count is ignored.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public final class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {
    public final Activity activity;

    public InterstitialLoadListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void onError(int code, String msg) {
        Log.e("lytest", "loadInterstitialAd onError, code: " + code + ", message: " + msg);
    }

    @Override
    public final void onRequestResult(int adNumber) {
    }


    @Override
    public final void onInterstitialAdLoad(List adList) {
        // A null or empty list leaves nothing to show, so the method returns without touching the
        // activity.
        if (!(adList != null && !adList.isEmpty())) {
            return;
        }

        final KsInterstitialAd ad;
        // Only the first ad is used; any further ads in the list are dropped.
        if ((ad = (KsInterstitialAd) adList.get(0)) != null) {
            final KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).videoSoundEnable(false).build();
            ad.showInterstitialAd(this.activity, config);
        }
    }
}
