/*
 * Applies the app configuration fetched at splash time to static fields of AppUtil, then moves the
 * splash screen on. Three JSON strings from the config data are parsed, each in its own try block:
 * SERVERS, links and ad_switches. A malformed or incomplete string is logged and skipped without
 * affecting the other two. Whether or not any config arrived, the method then either continues
 * startup directly or first shows the privacy dialog, depending on the um_init preference.
 * AppUtil.minVersion, set here, is read later by StartupRouter to choose between immediate and
 * delayed navigation.
 */
package app.ui.callbacks;

import android.app.Dialog;

import kotlin.jvm.internal.Lambda;
import app.toast.ToastUtils;
import app.dialog.PrivacyDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppPreferences;

import com.syradex.emu.logic.model.AppConfigInfo;
import com.syradex.emu.ui.activity.SplashActivity;

import org.json.JSONObject;

public final class ConfigLoader extends Lambda implements Function1 {
    public final SplashActivity activity;

    public ConfigLoader(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Result wrapper = (Result) result;
        Intrinsics.checkNotNull(wrapper);
        Object value = app.util.Results.value(wrapper);
        // A Failure result becomes null, which skips all parsing and goes straight to the privacy
        // check.
        AppConfigInfo appConfigInfo = (AppConfigInfo) (value instanceof Failure ? null : value);
        if (appConfigInfo != null && appConfigInfo.getData() != null) {
            if (appConfigInfo.getData().getSERVERS() != null) {
                try {
                    JSONObject jSONObject = new JSONObject(appConfigInfo.getData().getSERVERS());
                    // getString throws if a key is missing, so a SERVERS object without "ip"
                    // leaves deviceToken and deviceId untouched, while one with "ip" but no "port"
                    // updates only deviceToken.
                    AppUtil.deviceToken = jSONObject.getString("ip");
                    AppUtil.deviceId = jSONObject.getString("port");
                } catch (Exception e) {
                    ToastUtils.logException("SplashActivity getConfig resolve servers exception: ", e, "lytest");
                }
            }
            if (appConfigInfo.getData().getLinks() != null) {
                try {
                    JSONObject jSONObject2 = new JSONObject(appConfigInfo.getData().getLinks());
                    String string = jSONObject2.getString("policy");
                    Intrinsics.checkNotNull(string);
                    // Only non-empty values replace the current AppUtil fields, so an empty string
                    // keeps what was there. Keys are read in order and a missing one throws, so
                    // with "tutorial" absent only helpUrl is updated and rom, website and share
                    // are skipped.
                    if (string.length() > 0) {
                        AppUtil.helpUrl = string;
                    }
                    String string2 = jSONObject2.getString("tutorial");
                    Intrinsics.checkNotNull(string2);
                    if (string2.length() > 0) {
                        AppUtil.tutorialUrl = string2;
                    }
                    String string3 = jSONObject2.getString("rom");
                    Intrinsics.checkNotNull(string3);
                    if (string3.length() > 0) {
                        AppUtil.romUrl = string3;
                    }
                    String string4 = jSONObject2.getString("website");
                    Intrinsics.checkNotNull(string4);
                    if (string4.length() > 0) {
                        AppUtil.mobileUrl = string4;
                    }
                    String string5 = jSONObject2.getString("share");
                    Intrinsics.checkNotNull(string5);
                    if (string5.length() > 0) {
                        AppUtil.apkUrl = string5;
                    }
                } catch (Exception e2) {
                    ToastUtils.logException("Splash Activity getConfig resolve links exception: ", e2, "lytest");
                }
            }
            if (appConfigInfo.getData().getAd_switches() != null) {
                try {
                    JSONObject jSONObject3 = new JSONObject(appConfigInfo.getData().getAd_switches());
                    // getInt throws when a value cannot be read as a number; if "interstitial" is
                    // missing, minVersion has already been assigned and keeps its new value.
                    AppUtil.minVersion = jSONObject3.getInt("splash");
                    AppUtil.maxVersion = jSONObject3.getInt("interstitial");
                } catch (Exception e3) {
                    ToastUtils.logException("Splash Activity getConfig resolve ad_switches exception: ", e3, "lytest");
                }
            }
        }
        int i = SplashActivity.DEFAULT_VALUE;
        SplashActivity activity = this.activity;
        activity.getClass();

        // When um_init is false or absent, a PrivacyDialog with a SplashActivityHolder callback is
        // shown instead of starting directly. It is made non-cancellable, so back presses and
        // outside touches do not close it.
        if (AppPreferences.prefs.getBoolean("um_init", false)) {
            activity.checkPermissionAndStart();
        } else {
            Dialog dialog = new PrivacyDialog(activity, new SplashActivityHolder(activity));
            dialog.setCancelable(false);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
