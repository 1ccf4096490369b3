/*
 * Reads the channel play configuration at splash time, stores its start page, verid and
 * interstitial values in AppUtil, then opens MainActivity. Navigation is immediate unless the
 * reply was valid and AppUtil.minVersion equals 1; ConfigLoader fills that field from the "splash"
 * ad switch. In that case a TaskRunnable carrying the prepared intent is posted on the main
 * handler after a one-second delay.
 */
package app.ui.callbacks;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import app.concurrent.TaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.helper.ActivityUtils;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.QuDaoPlayBean;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SplashActivity;

public final class StartupRouter extends Lambda implements Function1 {
    public final SplashActivity activity;

    public StartupRouter(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = app.util.Results.value(result);
        QuDaoPlayBean quDaoPlayBean = (QuDaoPlayBean) (value instanceof Failure ? null : value);
        int hasValidPlayBean = 0;
        // Only a non-failed reply with status "1" is applied; the setter checks throw if any of
        // the three strings is null.
        if (quDaoPlayBean != null && Intrinsics.areEqual(quDaoPlayBean.getStatus(), "1")) {
            AppUtil.fallbackMode = quDaoPlayBean.getShowtype();
            String startpage = quDaoPlayBean.getData().getStartpage();
            Intrinsics.checkNotNullParameter(startpage, "<set-?>");
            AppUtil.appIdFirst = startpage;
            String verid = quDaoPlayBean.getData().getVerid();
            Intrinsics.checkNotNullParameter(verid, "<set-?>");
            AppUtil.appIdSecond = verid;
            String interstitial = quDaoPlayBean.getData().getInterstitial();
            Intrinsics.checkNotNullParameter(interstitial, "<set-?>");
            AppUtil.appIdThird = interstitial;
            hasValidPlayBean = 1;
        }
        int i = SplashActivity.DEFAULT_VALUE;
        SplashActivity activity = this.activity;
        activity.getClass();
        Intent intent = new Intent(activity, MainActivity.class);
        // The immediate path starts MainActivity and finishes the splash activity; for example,
        // status "0" or minVersion 0 both take this branch.
        if (hasValidPlayBean == 0 || AppUtil.minVersion != 1) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            MyApplication myApplication = MyApplication.instance;
            // The delay is 1000 ms, and the intent is handed to the TaskRunnable rather than
            // started here.
            ActivityUtils.getMainHandler().postDelayed(new TaskRunnable(activity, 11, intent), 1000);
        }
        return Unit.INSTANCE;
    }
}
