package app.ui.callbacks;

import android.content.Intent;

import app.binding.DoubleFrameBinding;
import app.ext.Extensions;
import app.functions.AdFinishCallback;
import app.functions.jvm.LambdaBase;
import app.lang.Unit;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.SplashActivity;

/**
 * type decides how target and payload are cast. 0 needs an ArcadeActivity with an App, and any
 * other value a SplashActivity with an Intent.
 */
public final class ActionRunnable extends LambdaBase implements AdFinishCallback {
    public final int type;
    public final BaseActivity target;
    public final Object payload;

    public ActionRunnable(BaseActivity baseActivity, Object obj, int type) {
        super(0);
        this.type = type;
        this.target = baseActivity;
        this.payload = obj;
    }

    public final void run() {
        int type = this.type;
        Object obj = this.payload;
        BaseActivity baseActivity = this.target;
        switch (type) {
            case 0:
                ArcadeActivity arcadeActivity = (ArcadeActivity) baseActivity;
                // The InstallRomTask is handed to e_2.k together with the activity's lifecycle
                // scope.
                com.bumptech.glide.e_2.k(Extensions.getLifecycleScope(arcadeActivity), null, 0, new InstallRomTask(arcadeActivity, (App) obj, null), 3);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) baseActivity;
                int defaultState = SplashActivity.DEFAULT_STATE;
                ((DoubleFrameBinding) splashActivity.binding.getValue()).contentFrame.removeAllViews();
                splashActivity.startActivity((Intent) obj);
                splashActivity.finish();
                return;
        }
    }

    @Override
    public final Object invokeSuspend() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
