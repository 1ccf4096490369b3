package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game helper's preferences under the name its screens use; the same file as
 * common.PrefsHolder, which the floating window uses.
 */
public final class PrefsHolder {
    public final SharedPreferences preferences;

    private PrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsHolder getInstance(Context context) {
        return new PrefsHolder(common.PrefsHolder.from(context).prefs);
    }
}
