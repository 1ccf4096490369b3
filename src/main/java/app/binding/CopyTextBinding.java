/*
 * Holds the views of the copy-text dialog layout. inflate builds the tree with no parent, then
 * required fetches each of the five children by id and passes them, with the root, to the
 * constructor. A missing child stops inflation with an exception instead of leaving a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;

/**
 * View binding of dialog_copy_text (CopyTextDialog): title (content2), text (textView), footer
 * (content3), the copy button (extra) and the close icon (iconView).
 */
public final class CopyTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView content2;
    public final TextView textView;
    public final TextView content3;
    public final Button extra;
    public final ImageView iconView;

    public CopyTextBinding(LinearLayout root, TextView content2, TextView textView, TextView content3, Button extra, ImageView iconView) {
        this.root = root;
        this.content2 = content2;
        this.textView = textView;
        this.content3 = content3;
        this.extra = extra;
        this.iconView = iconView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with a null parent and false, so the root is not attached anywhere and gets no
     * layout params from a container; the caller attaches the returned root.
     */
    public static CopyTextBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_copy_text, null, false);
        return new CopyTextBinding((LinearLayout) root, required(root, R.id.copy_text_title), required(root, R.id.copy_text_content),
                required(root, R.id.copy_text_footer), required(root, R.id.copy_text_copy), required(root, R.id.copy_text_close));
    }

    /**
     * T is inferred from the constructor parameter at each call, so a child of the wrong class
     * fails there with ClassCastException; a missing id throws NullPointerException naming the
     * resource.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
