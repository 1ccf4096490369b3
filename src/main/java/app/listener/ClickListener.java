package app.listener;

import android.view.View;

import app.dialog.FloatingPositionDialog;
import app.dialog.KeyComboDialog;
import kotlin.jvm.functions.Function2;

/**
 * The built app's merged click listeners of two dialogs. Kind 8: a tap on FloatingPositionDialog's
 * text closes it. Kind 10: a tapped key of KeyComboDialog becomes its current key, goes to the
 * dialog's listener as the key's function and overlay (tag "AB": "a|b" and "ab.png") and closes
 * the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 10) {
            KeyComboDialog dialog = (KeyComboDialog) owner;
            String key = String.valueOf(view.getTag());
            dialog.setCurrentKey(key);
            Function2 listener = dialog.listener;
            if (listener != null) {
                listener.invoke(String.join("|", key.toLowerCase().split("")), key.toLowerCase() + ".png");
            }
            dialog.dismiss();
        } else {
            ((FloatingPositionDialog) owner).dismiss();
        }
    }
}
