// Stand-in for the Alipay security SDK's (not served) device-id store that AppUtil reads: a
// preferences file of the given context, and a global store (here the application's preferences).
package storage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getGlobalString(String file, String key) {
        return getString(Utils.getApp(), file, key);
    }
}
