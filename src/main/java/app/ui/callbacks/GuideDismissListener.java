/*
 * On any dismissal of its dialog, sets the pass_guide preference to true, writing only when it is
 * not already true; apply saves it asynchronously.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.util2.AppPreferences;

public final class GuideDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences.getBoolean("pass_guide", false)) {
            return;
        }
        sharedPreferences.edit().putBoolean("pass_guide", true).apply();
    }
}
