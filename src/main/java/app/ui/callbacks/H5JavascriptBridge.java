/*
 * Exposes a single method to page scripts in a web view: it starts a reward video ad for the
 * hosting H5 activity, handing over a callback object built with code 11 and that activity.
 */
package app.ui.callbacks;

import android.webkit.JavascriptInterface;

import ads.RewardVideoLauncher;
import com.syradex.emu.ui.activity.H5Activity;

public final class H5JavascriptBridge {
    public final H5Activity activity;

    public H5JavascriptBridge(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @JavascriptInterface
    public final void startRewardVideoAd() {
        H5Activity h5Activity = this.activity;
        RewardVideoLauncher.start(h5Activity, new androidx.lifecycle.i_2(11, h5Activity));
    }
}
