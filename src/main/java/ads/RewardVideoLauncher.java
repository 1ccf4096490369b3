package ads;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.RewardVideoLoadListener;
import app.util.AppUtil;
import kotlin.jvm.functions.Function0;

/**
 * Starts a Kuaishou reward video for the given screen (the free-VIP panels, the web page's
 * "watch a video" button). The ad position is AppUtil.appIdSecond (the first is the splash, the
 * third the interstitial). RewardVideoLoadListener shows the first ad; RewardInteractionListener
 * reports the view and runs the callback (the reward) when the video page closes. No ad, or a
 * load error, means no reward.
 */
public final class RewardVideoLauncher {
    private RewardVideoLauncher() {
    }

    public static void start(Activity activity, Function0 callback) {
        long posId;
        try {
            posId = Long.parseLong(AppUtil.appIdSecond);
        } catch (NumberFormatException e) {
            // A position id that is not configured: the SDK answers the request with an error.
            posId = 0L;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            Log.e("RewardVideoLauncher", "ad SDK not ready");
            return;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        loadManager.loadRewardVideoAd(scene, new RewardVideoLoadListener(activity, callback));
    }
}
