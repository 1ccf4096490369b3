/*
 * Returns a different value per kind when invoked: kind 0 inflates and binds the key-setting
 * container, and kind 1 gives the game's config File. Kinds 2 and 3 decode a key image, kind 4
 * builds a KeyComboDialog, and any other kind gives a RockerSettingDialog. Each invoke creates a
 * new object, and nothing is cached between calls.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;
import com.syradex.emu.ui.activity.NewKeySettingActivity;
import com.syradex.emu.view.KeySettingContainer;

import app.binding.KeySettingBinding;
import app.dialog.KeyComboDialog;
import app.dialog.RockerSettingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the key-setting binding, config file, key images and dialogs,
 * selected by {@code kind}.
 */
public final class KeySettingFactory extends Lambda implements Function0 {

    public final int kind;
    public final NewKeySettingActivity activity;

    public KeySettingFactory(NewKeySettingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 2 decodes the PS1 key layout image; every other kind, including 3, gets the GBA image.
     */
    public final BitmapDrawable decodeKeyImage() {
        switch (kind) {
            case 2: {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.ps1_keysetting_3);
                return new BitmapDrawable(activity.getResources(), bmp);
            }
            default: {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.gba_key_setting);
                return new BitmapDrawable(activity.getResources(), bmp);
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Inflated with no parent, so the XML root's layout params take effect only once
                // the view is attached somewhere.
                View inflated = activity.getLayoutInflater().inflate(
                        R.layout.layout_key_setting_container, null, false);
                // id of the first child view that could not be found
                int missingId = R.id.key_one;

                // The lookups run in order and missingId moves ahead just before each one, so the
                // exception names the first absent view; if key_three is missing, it reports
                // key_three's resource name.
                TextView tvA = (TextView) ViewBindings.findChildViewById(inflated, R.id.key_one);
                if (tvA != null) {
                    missingId = R.id.key_two;
                    TextView tvB = (TextView) ViewBindings.findChildViewById(inflated, R.id.key_two);
                    if (tvB != null) {
                        missingId = R.id.key_three;
                        TextView tvC = (TextView) ViewBindings.findChildViewById(inflated, R.id.key_three);
                        if (tvC != null) {
                            missingId = R.id.key_four;
                            TextView tvD = (TextView) ViewBindings.findChildViewById(inflated, R.id.key_four);
                            if (tvD != null) {
                                // The root view itself must be a KeySettingContainer, or the cast
                                // throws.
                                return new KeySettingBinding(
                                        (KeySettingContainer) inflated, tvA, tvB, tvC, tvD);
                            }
                        }
                    }
                }
                String name = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(name));
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                // The path is relative to external storage: an mGameId of "42" gives
                // Roms/.lib/flat/42.cfg, and a null id appends "null". The returned File is only a
                // path; nothing is created or read here.
                sb.append("Roms/.lib/flat/");
                String gid = activity.mGameId;
                sb.append(gid);
                sb.append(".cfg");
                return Environment.getExternalStoragePublicDirectory(sb.toString());
            }
            case 2:
                return decodeKeyImage();
            case 3:
                return decodeKeyImage();
            case 4: {
                return new KeyComboDialog(activity);
            }
            default: {
                return new RockerSettingDialog(activity);
            }
        }
    }
}
