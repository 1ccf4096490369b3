package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syradex.emu.R;

/** View binding of dialog_rocker_setting: the key and rocker tab buttons, the key and rocker pages and the bound title bar. Built by inflate or by androidx.lifecycle.i_2 kind 25 (as binding.RockerSettingBinding). */
public class RockerSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView keyButton;
    public final ImageView rockerButton;
    public final ImageView keyContent;
    public final ImageView rockerContent;
    public final FrameItemBinding header;

    public RockerSettingBinding(ConstraintLayout root, ImageView keyButton, ImageView rockerButton, ImageView keyContent, ImageView rockerContent, FrameItemBinding header) {
        this.root = root;
        this.keyButton = keyButton;
        this.rockerButton = rockerButton;
        this.keyContent = keyContent;
        this.rockerContent = rockerContent;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RockerSettingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_rocker_setting, null, false);
        return new RockerSettingBinding((ConstraintLayout) root, required(root, R.id.rocker_key_button),
                required(root, R.id.rocker_rocker_button), required(root, R.id.rocker_key_content),
                required(root, R.id.rocker_rocker_content), FrameItemBinding.bind(required(root, R.id.title_bar)));
    }

    /** Finds a required child view; a missing one raises the same error as the generated bindings. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
