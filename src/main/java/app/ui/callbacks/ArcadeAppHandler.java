/*
 * Function object that serves several ArcadeActivity callbacks, chosen by kind. Kind 0 receives an
 * App and launches it as a game. Kind 1 receives an App, stores a new ActionRunnable for it in
 * adapterHolder and then shows the activity's AlertDialog. Any other kind receives a Boolean and,
 * when it is true, starts ImportLocalAppActivity. invoke returns Unit in every case.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.ImportLocalAppActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helper.ActivityUtils;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;

public final class ArcadeAppHandler extends Lambda implements Function1 {
    public final int kind;
    public final ArcadeActivity activity;

    public ArcadeAppHandler(ArcadeActivity arcadeActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = arcadeActivity;
    }

    /**
     * Any kind other than 0 takes the dialog path here; invoke only calls this method for kinds 0
     * and 1.
     */
    public final void handleApp(App app) {
        ArcadeActivity arcadeActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(app, "app");
                ActivityUtils activityUtils = ArcadeActivity.Companion;
                arcadeActivity.launchGame(app);
                return;
            default:
                Intrinsics.checkNotNullParameter(app, "app");
                // adapterHolder is replaced before show(), so the dialog is already up by the time
                // the new runnable for this app is in place, and any earlier pending runnable is
                // dropped.
                arcadeActivity.adapterHolder = new ActionRunnable(arcadeActivity, app, 0);
                ((AlertDialog) arcadeActivity.viewLazy.getValue()).show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleApp((App) obj);
                break;
            case 1:
                handleApp((App) obj);
                break;
            default:
                // For kinds 2 and up, the argument must be a Boolean or the cast throws; false
                // does nothing.
                if (((Boolean) obj).booleanValue()) {
                    Context context = this.activity;
                    context.startActivity(new Intent(context, (Class<?>) ImportLocalAppActivity.class));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
