package androidx.fragment.app;

import com.syradex.emu.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback bound to an activity; the kind picks the body. Kind 21 (SplashActivity):
 * the storage permission request has ended, so startup goes on; the home screen checks the
 * permission again itself.
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object activity;

    public ActivityCallback(int kind, Object activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted) {
        switch (this.kind) {
            default:
                SplashActivity.observeStartup((SplashActivity) this.activity);
                return Unit.INSTANCE;
        }
    }
}
