package app.concurrent;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's plain dialogs (pay result, reward rules, guide overlay, the emulator hall's
 * platform picker): an AppCompatDialog with the given theme (0 = the default dialog theme).
 */
public class DialogHolder extends AppCompatDialog {
    public DialogHolder(Context context, int theme) {
        super(context, theme);
    }
}
