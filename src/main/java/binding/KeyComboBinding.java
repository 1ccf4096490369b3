/*
 * Adds no fields or behaviour to app.binding.KeyComboBinding; it only gives that class a second
 * name in this package.
 */
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.FrameItemBinding;

/** The name under which androidx.lifecycle.i_2 kind 23 builds the KeyComboBinding of dialog_key_combo. */
public final class KeyComboBinding extends app.binding.KeyComboBinding {
    /**
     * Arguments run root, keyA to keyL, then header, and are forwarded by position, so any
     * reordering would bind the wrong labels.
     */
    public KeyComboBinding(ConstraintLayout root, TextView keyA, TextView keyB, TextView keyC, TextView keyD, TextView keyE, TextView keyF, TextView keyG, TextView keyH, TextView keyI, TextView keyJ, TextView keyK, TextView keyL, FrameItemBinding header) {
        super(root, keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, header);
    }
}
