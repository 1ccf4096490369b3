/*
 * Handles a floating-window config response for MainActivity. When the Result succeeded with
 * status "1" and carries data, the big and small entries are handled independently. An entry that
 * is missing or has isview 0 is skipped. Showmode 1 shows the entry on every call, showmode 2
 * shows it once per formatted date, and any other showmode shows nothing. The showmode 2 limit is
 * kept in AppPreferences under a prefix plus today's format2 string.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.FloatingWindowBean;
import com.syradex.emu.ui.activity.MainActivity;
import app.util2.AppPreferences;
import app.util2.DateFormats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import java.util.Date;

public final class FloatingWindowHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public FloatingWindowHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        FloatingWindowBean floatingWindowBean = (FloatingWindowBean) (value instanceof Failure ? null : value);
        // A Failure, a null bean or any status other than "1" ends the call with nothing shown.
        if (floatingWindowBean != null && Intrinsics.areEqual(floatingWindowBean.getStatus(), "1")) {
            FloatingWindowBean.DataBean data = floatingWindowBean.getData();
            if (data != null) {
                MainActivity mainActivity = this.activity;
                if (data.getBig() != null && data.getBig().getIsview() != 0) {
                    int showmode = data.getBig().getShowmode();
                    if (showmode != 1) {
                        if (showmode == 2) {
                            // Example: if format2 yields a string D, the key is
                            // show_floating_window_D. When the formatted date changes, the key
                            // changes and the dialog can show again.
                            String format2 = DateFormats.format2(new Date());
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            if (!AppPreferences.prefs.getBoolean("show_floating_window_" + format2, false)) {
                                MainActivity.showAdDialog(mainActivity, data.getBig());
                                // The flag is written only after the dialog is shown. apply()
                                // updates the in-memory preferences at once, so a repeat callback
                                // sees true even before the disk write finishes.
                                AppPreferences.prefs.edit().putBoolean("show_floating_window_" + format2, true).apply();
                            }
                        }
                    } else {
                        MainActivity.showAdDialog(mainActivity, data.getBig());
                    }
                }
                // The small entry is checked whether or not the big one was shown, so both can
                // appear from one response.
                if (data.getSmall() != null && data.getSmall().getIsview() != 0) {
                    int showmode2 = data.getSmall().getShowmode();
                    if (showmode2 != 1) {
                        if (showmode2 == 2) {
                            String format22 = DateFormats.format2(new Date());
                            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                            // The small_ prefix keeps this flag separate from the big entry's, so
                            // each has its own once-per-date limit.
                            if (!AppPreferences.prefs.getBoolean("small_" + format22, false)) {
                                MainActivity.showFloatingAd(mainActivity, data.getSmall());
                                AppPreferences.prefs.edit().putBoolean("small_" + format22, true).apply();
                            }
                        }
                    } else {
                        MainActivity.showFloatingAd(mainActivity, data.getSmall());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
