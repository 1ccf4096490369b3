/*
 * Stand-in for the Kuaishou ad SDK's KsInterstitialAd (com.kwad.sdk.api.KsInterstitialAd), not
 * served by the registry. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
