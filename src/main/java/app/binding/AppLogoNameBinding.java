/*
 * Shows an app's logo and name in a list row. Callers set the inherited app field and request a
 * rebind, and executeBindings copies the name and logo URL into the views. The constructor marks
 * bit 2, so the first pass runs even before any app is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.bumptech.glide.c_2;

public final class AppLogoNameBinding extends AppItemBinding {
    /**
     * Overwritten with bit 2 in the constructor, before the first bind.
     */
    public long dirtyFlags = -1;
    public final ImageView logo;
    public final TextView nameText;

    public AppLogoNameBinding(View view) {
        // the bound views are collected before the super constructor runs
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private AppLogoNameBinding(View view, Object[] bindings) {
        super(view);
        ((LinearLayout) bindings[0]).setTag(null);
        ImageView logo = (ImageView) bindings[1];
        this.logo = logo;
        logo.setTag(null);
        TextView nameText = (TextView) bindings[2];
        this.nameText = nameText;
        nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work until the first executeBindings clears the initial bit.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String name = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        App app = this.app;
        String logoUrl = null;
        // Bits 1 and 2 both lead to a rebind; with no app set, both values stay null and the row
        // is cleared.
        if ((flags & 3) != 0) {
            if (app != null) {
                name = app.getName();
                logoUrl = app.getLogo();
            } else {
                logoUrl = null;
            }
        }
        if ((flags & 3) != 0) {
            c_2.q(10.0f, this.logo, logoUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
