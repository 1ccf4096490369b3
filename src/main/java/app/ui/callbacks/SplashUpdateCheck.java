/*
 * Decides from an update-check result whether the splash screen shows an update dialog or carries
 * on with startup. Any reply short of code "1" with data present and is_update equal to 1 counts
 * as no update: game observation starts and a SplashBackgroundTask runs on the shared executor.
 * Otherwise the update info is stored as JSON under the "update" preference. An UpdateDialog is
 * then shown and kept in the activity's dialog field, and SplashDismissListener handles its
 * dismissal.
 */
package app.ui.callbacks;

import app.base.LambdaBase;
import app.dialog.UpdateDialog;
import app.function.UnaryFunction;
import app.lazy.DialogSupport;
import app.result.Failure;
import app.result.ResultWrapper;
import app.result.VoidResult;
import app.util.Checks;
import app.util2.AppPreferences;
import app.util2.GsonProvider;
import app.util2.SharedScopes;
import com.syradex.emu.logic.model.UpdateBean;
import com.syradex.emu.ui.activity.SplashActivity;

import java.util.concurrent.ThreadPoolExecutor;

public final class SplashUpdateCheck extends LambdaBase implements UnaryFunction {
    public final SplashActivity activity;

    public SplashUpdateCheck(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        Checks.checkNotNull(result);
        Object value = result.value;
        UpdateBean updateBean = (UpdateBean) (value instanceof Failure ? null : value);
        SplashActivity splashActivity = this.activity;
        if (updateBean == null || !Checks.areEqual(updateBean.getCode(), "1") || updateBean.getData() == null || updateBean.getData().is_update() != 1) {
            SplashActivity.observeGames(splashActivity);
            ((ThreadPoolExecutor) SharedScopes.scope.getValue()).execute(new SplashBackgroundTask());
        } else {
            AppPreferences.prefs.edit().putString("update", GsonProvider.gson.toJson(updateBean)).apply();
            // The last argument is true unless is_force equals 1.
            UpdateDialog updateDialog = new UpdateDialog(this.activity, updateBean.getData().getDownlurl(), updateBean.getData().getVersioncode(), updateBean.getData().getUpdate_log(), updateBean.getData().is_force() != 1);
            updateDialog.setOnDismissListener(new SplashDismissListener(splashActivity, updateDialog));
            DialogSupport.prepare(updateDialog);
            updateDialog.show();
            splashActivity.dialog = updateDialog;
        }
        return VoidResult.INSTANCE;
    }
}
