package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the game helper's own preferences file ("game_helper"), opened once with the
 * application context. It keeps the pinned team ids ("team top") and the collected teams
 * ("collect team"), both as JSON.
 */
public final class PrefsHolder {
    public static volatile PrefsHolder instance;

    /** Null only when no context was given. */
    public final SharedPreferences prefs;

    private PrefsHolder(Context context) {
        prefs = context == null ? null
                : context.getApplicationContext().getSharedPreferences("game_helper", Context.MODE_PRIVATE);
    }

    public static PrefsHolder from(Context context) {
        if (instance == null || instance.prefs == null) {
            synchronized (PrefsHolder.class) {
                if (instance == null || instance.prefs == null) {
                    instance = new PrefsHolder(context);
                }
            }
        }
        return instance;
    }
}
