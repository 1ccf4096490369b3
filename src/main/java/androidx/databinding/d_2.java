package androidx.databinding;

import android.content.SharedPreferences;

/**
 * Preference writing helper of the game helper.
 */
public final class d_2 {

    private d_2() {
    }

    /** Stores value under key, in the background. Does nothing without preferences. */
    public static void c(SharedPreferences preferences, String key, String value) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putString(key, value).apply();
    }
}
