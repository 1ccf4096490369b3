package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.e_2;

import com.bumptech.glide.c_2;
import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;

public final class AppLogoNameBinding extends AppItemBinding {
    /**
     * Starts with every bit set; the constructor narrows it to bit 2, which forces the first
     * rebind pass even if no app is ever assigned.
     */
    public long dirtyFlags = -1;
    public final ImageView logo;
    public final TextView nameText;

    public AppLogoNameBinding(View view) {
        // the bound views are collected before the super constructor runs
        Object[] bindings = e_2.N(view, 3, null);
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
        O();
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change made while binding leaves a
     * fresh bit for the next pass.
     */
    @Override
    public final void J() {
        long flags;
        String name = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        App app = this.app;
        String logoUrl = null;
        // Mask 3 covers bit 1 and the initial bit 2; with a null app both the logo and the name
        // receive null.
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
