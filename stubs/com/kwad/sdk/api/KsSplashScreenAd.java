/*
 * Stand-in for the Kuaishou ad SDK's KsSplashScreenAd (com.kwad.sdk.api.KsSplashScreenAd), not
 * served by the registry: the ad and the interaction listener the app implements. Only the members
 * the app calls or implements.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
