/*
 * Inflates dialog_key_combo and holds its twelve key chips and the title bar, bound as a
 * FrameItemBinding. Each chip is reachable under two names, keyA..keyL in layout order and the
 * letter-combination fields, which the constructor points at the same views, so text or a listener
 * set through either name acts on one view. inflate resolves every child through required first,
 * so a layout missing any of them fails at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syradex.emu.R;

/** View binding of dialog_key_combo: the twelve key chips (key_combo_a..l) and the bound title bar (title_bar). Built by inflate or by androidx.lifecycle.i_2 kind 23 (as binding.KeyComboBinding). */
public class KeyComboBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView keyA;
    public final TextView keyB;
    public final TextView keyC;
    public final TextView keyD;
    public final TextView keyE;
    public final TextView keyF;
    public final TextView keyG;
    public final TextView keyH;
    public final TextView keyI;
    public final TextView keyJ;
    public final TextView keyK;
    public final TextView keyL;
    public final FrameItemBinding header;
    // The key chips under the names KeyComboDialog reads: the four keys, then the combinations AB, CD, AC, BD, AD, BC, ABC, BCD.
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView ab;
    public final TextView cd;
    public final TextView ac;
    public final TextView bd;
    public final TextView ad;
    public final TextView bc;
    public final TextView abc;
    public final TextView bcd;

    public KeyComboBinding(ConstraintLayout root, TextView keyA, TextView keyB, TextView keyC, TextView keyD, TextView keyE, TextView keyF, TextView keyG, TextView keyH, TextView keyI, TextView keyJ, TextView keyK, TextView keyL, FrameItemBinding header) {
        this.root = root;
        this.keyA = keyA;
        this.keyB = keyB;
        this.keyC = keyC;
        this.keyD = keyD;
        this.keyE = keyE;
        this.keyF = keyF;
        this.keyG = keyG;
        this.keyH = keyH;
        this.keyI = keyI;
        this.keyJ = keyJ;
        this.keyK = keyK;
        this.keyL = keyL;
        this.header = header;
        // Aliases, not copies: a..d are keyA..keyD and ab..bcd follow keyE..keyL in order, so abc
        // is keyK and bcd is keyL.
        this.a = keyA;
        this.b = keyB;
        this.c = keyC;
        this.d = keyD;
        this.ab = keyE;
        this.cd = keyF;
        this.ac = keyG;
        this.bd = keyH;
        this.ad = keyI;
        this.bc = keyJ;
        this.abc = keyK;
        this.bcd = keyL;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static KeyComboBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached anywhere; the dialog that takes it decides
        // where it is placed.
        View root = inflater.inflate(R.layout.dialog_key_combo, null, false);
        // Lookups follow key_combo_a..l in order, so keyA..keyL and their aliases line up with
        // those ids; title_bar is found, then bound.
        return new KeyComboBinding((ConstraintLayout) root, required(root, R.id.key_combo_a), required(root, R.id.key_combo_b), required(root, R.id.key_combo_c), required(root, R.id.key_combo_d), required(root, R.id.key_combo_e), required(root, R.id.key_combo_f), required(root, R.id.key_combo_g), required(root, R.id.key_combo_h), required(root, R.id.key_combo_i), required(root, R.id.key_combo_j), required(root, R.id.key_combo_k), required(root, R.id.key_combo_l),
                FrameItemBinding.bind(required(root, R.id.title_bar)));
    }

    /** Finds a required child view; a missing one raises the same error as the generated bindings. */
    private static <T extends View> T required(View root, int id) {
        // T is inferred at the call site, so a view of another type fails with ClassCastException
        // where the argument is taken, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the package, type and entry, for example an id such as
            // "com.syradex.emu:id/key_combo_c".
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
