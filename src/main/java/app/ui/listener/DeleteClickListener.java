package app.ui.listener;

import android.content.DialogInterface;

import com.syradex.emu.ui.activity.ArcadeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the arcade screen's delete dialog (ArcadeViewFactory 3): runs the task held
 * for the app the user chose to delete (ArcadeAppHandler keeps it in adapterHolder: ActionRunnable
 * 0, which uninstalls the ROM). With no task held it does nothing. id is the listener's kind (1).
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final ArcadeActivity activity;

    public DeleteClickListener(int id, ArcadeActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 task = activity.adapterHolder;
        if (task != null) {
            task.invoke();
        }
    }
}
