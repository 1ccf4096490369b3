package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syradex.emu.R;
import com.syradex.emu.view.KeySettingContainer;

/** View binding of layout_key_setting_container: the key-setting container and its four buttons (key_one..key_four: save, reset, add, delete). */
public final class KeySettingBinding implements ViewBinding {
    public final KeySettingContainer root;
    public final TextView btnSave;
    public final TextView btnReset;
    public final TextView btnAdd;
    public final TextView btnDelete;

    public KeySettingBinding(KeySettingContainer root, TextView btnSave, TextView btnReset, TextView btnAdd, TextView btnDelete) {
        this.root = root;
        this.btnSave = btnSave;
        this.btnReset = btnReset;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.keyContainer = root;
    }

    /** The root container under the name the key editor's touch handlers read (KeyLayoutTouchListener, KeySettingHandler). */
    public final KeySettingContainer keyContainer;

    @Override
    public KeySettingContainer getRoot() {
        return root;
    }

    public static KeySettingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_key_setting_container, null, false);
        return new KeySettingBinding((KeySettingContainer) root, required(root, R.id.key_one), required(root, R.id.key_two),
                required(root, R.id.key_three), required(root, R.id.key_four));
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
