package app.ui.adapter;

import android.app.Dialog;

import com.syradex.emu.ui.activity.ArcadeActivity;

import app.util.AppUtil;
import app.util2.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Row click of the arcade screen's platform picker (ArcadeViewFactory 1), given the row position:
 * the platform at that position (AppUtil.platformCodes / platformNames, index for index) becomes
 * the screen's emulator type, is kept as the last one for the next start, is shown in the count
 * text, and the game list reloads; the picker closes. id is the listener's kind (2).
 */
public final class OnItemClickListener extends Lambda implements Function1 {
    public final ArcadeActivity activity;
    public final int id;
    public final Dialog dialog;

    public OnItemClickListener(ArcadeActivity activity, int id, Dialog dialog) {
        super(1);
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Number) position).intValue();
        String code = AppUtil.platformCodes[index];
        activity.emulatorType = code;
        AppPreferences.prefs.edit().putString("last_startup_emulator_type", code).apply();
        activity.getBinding().countText.setText(AppUtil.platformNames[index]);
        activity.loadGames();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
