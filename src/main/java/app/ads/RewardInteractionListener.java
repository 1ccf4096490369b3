/*
 * Reacts to playback events of a rewarded video ad. When the video starts, it sends a report
 * request built from the common API parameters plus a generated "unionid" token. The reply goes to
 * a RewardResultCallback bound to the same activity. When the ad page is dismissed, it runs the
 * optional callback. All other events are ignored.
 */
package app.ads;

import android.app.Activity;

import app.dao.AppRepository;
import app.util2.AppUtils;
import app.network.ApiClient;
import app.util2.AesEncryptor;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;

import kotlin.Lazy;

public final class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * May be null; onPageDismiss checks it before invoking.
     */
    public final kotlin.jvm.functions.Function0 callback;
    public final Activity activity;

    public RewardInteractionListener(Activity activity, kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
        this.activity = activity;
    }


    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onPageDismiss() {
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
    }

    @Override
    public final void onVideoPlayEnd() {
    }

    @Override
    public final void onVideoPlayStart() {
        Lazy settings = AppRepository.settings;
        AesEncryptor cipher = AppUtils.cipher;
        String unionId = AppUtils.generateToken();
        Map params = b2.a_2.k(new kotlin.Pair("unionid", unionId));
        Map commonParams = ApiClient.buildCommonParams();
        // putAll overwrites keys, so the "unionid" entry replaces any common parameter with the
        // same name.
        commonParams.putAll(params);
        // The request is enqueued asynchronously, so this returns at once and RewardResultCallback
        // handles the reply later.
        ApiClient.api.reportRewardVideo(commonParams).enqueue(new RewardResultCallback(this.activity));
    }

    @Override
    public final void onVideoSkipToEnd(long playDuration) {

    }

    @Override
    public final void onRewardVerify() {

    }

    @Override
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }

    @Override
    public final void onExtraRewardVerify(int extraRewardType) {
    }
}
