/*
 * Handles the privacy dialog's two choices on the splash screen. Action 0 accepts: it stores
 * um_init, starts the Umeng SDK, logs the agreement and continues to the permission check. Any
 * other action dismisses the dialog and finishes the splash activity.
 */
package app.dialog;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.syradex.emu.MyApplication;
import com.syradex.emu.ui.activity.SplashActivity;

import app.helper.ActivityUtils;
import app.ui.callbacks.SplashActivityHolder;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppPreferences;

import kotlin.Pair;

public final class PrivacyClickListener implements View.OnClickListener {

  public final int action;

  public final PrivacyDialog owner;

  public PrivacyClickListener(PrivacyDialog owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  public final void onClick(View view) {
    switch(action) {
      case 0:
        SplashActivityHolder holder = owner.listener;
        // Fails with NullPointerException before dismissing if the dialog has no listener.
        holder.getClass();
        owner.dismiss();
        // apply() writes the flag asynchronously, and the SDK init below does not wait for it.
        AppPreferences.prefs.edit().putBoolean("um_init", true).apply();
        MyApplication application = MyApplication.instance;
        String channel = ActivityUtils.getChannel();
        SplashActivity splashActivity = holder.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        UMConfigure.init(splashActivity, "YOUR_UMENG_APP_KEY", channel, 1, null);
        MyApplication instance = ActivityUtils.getApplication();
        String pageName = SplashActivityHolder.class.getSimpleName();
        MobclickAgent.onEventObject(instance, "click_agree_privacy", AppUtil.pairToMap(new Pair("page", pageName)));
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        // Startup continues only after the SDK is initialised and the event is sent.
        splashActivity.checkPermissionAndStart();
        break;
      default:
        SplashActivityHolder holder1 = owner.listener;
        holder1.getClass();
        owner.dismiss();
        holder1.activity.finish();
        break;
    }
  }
}
