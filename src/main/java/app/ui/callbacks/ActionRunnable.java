/*
 * Wraps one of two deferred actions as a no-argument Kotlin function, picked by type. Type 0
 * launches an InstallRomTask for the App payload in the ArcadeActivity's lifecycle scope. Any
 * other type empties the SplashActivity's content frame, starts the Intent payload and finishes
 * the splash screen. invoke runs the action and returns Unit.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.binding.DoubleFrameBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.SplashActivity;

public final class ActionRunnable extends Lambda implements Function0 {
    /**
     * Selects the branch in run. target must be an ArcadeActivity for type 0 and a SplashActivity
     * otherwise, or the cast throws ClassCastException.
     */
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
                // The lifecycle scope cancels the task when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(arcadeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InstallRomTask(arcadeActivity, (App) obj));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) baseActivity;
                int defaultState = SplashActivity.DEFAULT_VALUE;
                ((DoubleFrameBinding) splashActivity.binding.getValue()).contentFrame.removeAllViews();
                splashActivity.startActivity((Intent) obj);
                // Finishing after startActivity keeps the splash screen off the back stack.
                splashActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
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
