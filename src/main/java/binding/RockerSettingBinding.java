package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.FrameItemBinding;

/** The name under which androidx.lifecycle.i_2 kind 25 builds the RockerSettingBinding of dialog_rocker_setting. */
public final class RockerSettingBinding extends app.binding.RockerSettingBinding {
    public RockerSettingBinding(ConstraintLayout root, ImageView keyButton, ImageView rockerButton, ImageView keyContent, ImageView rockerContent, FrameItemBinding header) {
        super(root, keyButton, rockerButton, keyContent, rockerContent, header);
    }
}
