package dialoghelper;

import android.app.Dialog;
import android.view.Window;

import org.greenrobot.eventbus.EventBus;

import app.util2.DisplayUtils;

/** Set-up of a shown dialog: the shared dialog width, and delivery of events to it. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // getWindow() can return null; the dialog then keeps its default size.
        if (window != null) {
            window.setLayout(DisplayUtils.dialogWidth, -2);
        }
        if (!EventBus.getDefault().isRegistered(dialog)) {
            EventBus.getDefault().register(dialog);
        }
    }
}
