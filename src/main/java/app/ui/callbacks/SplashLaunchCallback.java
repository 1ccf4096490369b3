/*
 * Handles two steps of the splash flow, picked by the constructor that built the instance. Mode 0
 * receives a Result with an app summary: it saves the app with status 5, progress 100 and the
 * given ROM path, launches it, then closes the splash screen. Mode 1 receives a Boolean and either
 * closes the splash screen or starts a SplashAppLoader coroutine.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.AppBriefBean;
import com.syradex.emu.ui.activity.SplashActivity;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.dao.AppRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SplashLaunchCallback extends Lambda implements Function1 {
    public final int mode;
    public final SplashActivity activity;
    public final String romPath;

    /**
     * The (String, SplashActivity) order selects mode 0 and the (SplashActivity, String) order
     * selects mode 1, so swapping the arguments changes the behavior.
     */
    public SplashLaunchCallback(String str, SplashActivity splashActivity) {
        super(1);
        this.mode = 0;
        this.romPath = str;
        this.activity = splashActivity;
    }

    public SplashLaunchCallback(SplashActivity splashActivity, String str) {
        super(1);
        this.mode = 1;
        this.activity = splashActivity;
        this.romPath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        String str = this.romPath;
        AppBriefBean appBriefBean = null;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                Result resultWrapper = (Result) obj;
                Intrinsics.checkNotNull(resultWrapper);
                Object obj2 = app.util.Results.value(resultWrapper);
                if (!(obj2 instanceof Failure)) {
                    appBriefBean = (AppBriefBean) obj2;
                }
                AppBriefBean appBriefBean2 = appBriefBean;
                // The app is saved and launched only when the result succeeded, the status is the
                // string "1" and a list entry exists; otherwise only finish runs.
                if (appBriefBean2 != null && Intrinsics.areEqual(appBriefBean2.getStatus(), "1") && appBriefBean2.getList() != null) {
                    appBriefBean2.getList().setAppStatus(5);
                    appBriefBean2.getList().setProgress(100.0f);
                    // The save time is the current epoch milliseconds as a decimal string.
                    appBriefBean2.getList().setSaveTime(String.valueOf(System.currentTimeMillis()));
                    appBriefBean2.getList().setRomPath(str);
                    AppRepository.saveAppAsync(appBriefBean2.getList());
                    SplashActivity.launchGame(splashActivity, appBriefBean2.getList());
                }
                splashActivity.finish();
                break;
            default:
                Boolean bool = (Boolean) obj;
                if (!bool.booleanValue()) {
                    splashActivity.finish();
                    break;
                } else {
                    // On true the splash screen stays open, and the loader receives this
                    // instance's string plus the intent's romPath extra, which is null if absent.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashAppLoader(str, splashActivity, splashActivity.getIntent().getStringExtra("romPath")));
                    break;
                }
        }
        return unit;
    }
}
