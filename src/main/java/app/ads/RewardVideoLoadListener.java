/*
 * When a rewarded video load succeeds, shows the first ad in portrait on the stored activity. It
 * attaches a RewardInteractionListener carrying the same callback, so the callback runs when the
 * ad page is dismissed. Load errors are only logged and never run the callback.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public final class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 callback;

    public RewardVideoLoadListener(Activity activity, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final void onError(int code, String msg) {
        Log.e("lytest", "loadRewardVideoAd onError, code: " + code + ", message: " + msg);
    }

    /*** 请求广告成功的回调 ****/
    @Override
    public final void onRewardVideoAdLoad(List adList) {
        Activity activity = this.activity;

        // On a finishing activity the ad is not shown; this and the empty-list return below also
        // never run the callback.
        if (activity.isFinishing()) {
            return;
        }

        if ((adList == null || adList.isEmpty())) {
            return;
        }
        // Only the first ad is used; any others in the list are dropped.
        final KsRewardVideoAd ad = (KsRewardVideoAd) adList.get(0);

        final RewardInteractionListener listener = new RewardInteractionListener(activity, callback);
        // The interaction listener is attached before showRewardVideoAd, so playback start and
        // dismissal reach it.
        ad.setRewardAdInteractionListener(listener);

        final KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
        ad.showRewardVideoAd(activity, config);
    }

    /*** 渲染视频广告callback**/
    @Override
    public final void onRewardVideoResult(List list) {

    }
}
