package dialoglistener;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

/** On dismissal of a dialog set up by DialogUtils.setupWindow (kind 2), stops its events. */
public final class DialogDismissDelay2Process implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object dialog;

    public DialogDismissDelay2Process(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (EventBus.getDefault().isRegistered(dialog)) {
            EventBus.getDefault().unregister(dialog);
        }
    }
}
