package helper;

import android.content.Context;

import java.io.IOException;

import retro.ConfigFile;

/**
 * Where the emulator core's config file lives (i) and its creation (K), used before each launch.
 */
public final class ResultKt {
    private ResultKt() {
    }

    // The config file in the app's data directory.
    public static String i(Context context) {
        return context.getApplicationInfo().dataDir + "/retroarch.cfg";
    }

    // Makes sure the config file exists, keeping what it already holds.
    public static void K(Context context) {
        String path = i(context);
        try {
            new ConfigFile(path).write(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
