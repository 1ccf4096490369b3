/*
 * Stand-in for the Kuaishou ad SDK's ad loading, not served by the registry: every load answers
 * the app's listener, on the main thread, with one blank ad and no network. Showing an ad calls
 * the app's interaction listener in the SDK's order: a reward video reports play start, play end,
 * reward verify, then page dismiss; a splash view reports show start when attached to a window and
 * show end SPLASH_MILLIS later; an interstitial shows nothing (the app sets no listener on it).
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

final class BlankAdLoadManager implements KsLoadManager {
    /** How long the blank splash stays before it reports its end. */
    static final long SPLASH_MILLIS = 1000;

    private static Handler mainHandler;

    static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    @Override
    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        final List<KsInterstitialAd> ads = Collections.<KsInterstitialAd>singletonList(new BlankInterstitialAd());
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final List<KsRewardVideoAd> ads = Collections.<KsRewardVideoAd>singletonList(new BlankRewardVideoAd());
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        final KsSplashScreenAd ad = new BlankSplashScreenAd();
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(ad);
            }
        });
    }

    static final class BlankInterstitialAd implements KsInterstitialAd {
        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        }
    }

    static final class BlankRewardVideoAd implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            final RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            main().post(new Runnable() {
                @Override
                public void run() {
                    l.onVideoPlayStart();
                    l.onVideoPlayEnd();
                    l.onRewardVerify();
                    l.onPageDismiss();
                }
            });
        }
    }

    static final class BlankSplashScreenAd implements KsSplashScreenAd {
        @Override
        public View getView(Context context, final SplashScreenAdInteractionListener listener) {
            final View view = new View(context);
            final Runnable end = new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowEnd();
                }
            };
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private boolean started;

                @Override
                public void onViewAttachedToWindow(View v) {
                    // Show start is reported once; a re-attached view waits its time again.
                    if (!started) {
                        started = true;
                        listener.onAdShowStart();
                    }
                    main().postDelayed(end, SPLASH_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    main().removeCallbacks(end);
                }
            });
            return view;
        }
    }
}
