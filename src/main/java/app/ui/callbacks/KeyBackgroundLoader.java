/*
 * Two-argument callback for the key-setting screen. It stores the two strings it receives in the
 * shared StyledLayoutParams, then sets the given ImageView's background to the overlay drawable
 * loaded for the second string.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import kotlin.jvm.internal.Lambda;
import app.dialog.StyledLayoutParams;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helper.ActivityUtils;

import com.syradex.emu.ui.activity.NewKeySettingActivity;

public final class KeyBackgroundLoader extends Lambda implements Function2 {
    public final StyledLayoutParams holder;
    public final ImageView imageView;
    public final NewKeySettingActivity activity;

    public KeyBackgroundLoader(ImageView imageView, NewKeySettingActivity activity, StyledLayoutParams paramsHolder) {
        super(2);
        this.holder = paramsHolder;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Strings or the casts throw; the holder is updated before the
        // background, so it already holds the new overlay when the drawable is loaded.
        holder.func = (String) obj;
        holder.overlay = (String) obj2;
        NewKeySettingActivity.Companion matcher = NewKeySettingActivity.Companion;
        imageView.setBackground(ActivityUtils.loadOverlay(activity, holder.overlay));
        return Unit.INSTANCE;
    }
}
