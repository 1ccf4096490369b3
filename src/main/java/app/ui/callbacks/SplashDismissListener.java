/*
 * When the splash loading dialog is dismissed, releases it through LazyKt.releaseDialog and then
 * starts SplashActivity's game observation, in that order.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.syradex.emu.ui.activity.SplashActivity;

import app.dialog.LoadingDialog2;
import app.util.Intrinsics;
import app.util.LazyKt;

public final class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final LoadingDialog2 dialog;
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity splashActivity, LoadingDialog2 loadingDialog2) {
        this.dialog = loadingDialog2;
        this.activity = splashActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LoadingDialog2 loadingDialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(loadingDialog2, "$this_apply");
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        LazyKt.releaseDialog(loadingDialog2);
        // Runs on every dismiss, so a dialog shown and dismissed twice starts observation twice.
        SplashActivity.observeGames(splashActivity);
    }
}
