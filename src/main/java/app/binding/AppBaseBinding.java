package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.syradex.emu.logic.database.App;

public abstract class AppBaseBinding extends e_2 {

    public final TextView tagsView;

    public final ImageView logoView;

    public App app;

    public final TextView nameView;

    public final TextView extraView;

    /**
     * Views are positional; the three TextViews share a type, so a swapped argument compiles but
     * fills the wrong field.
     */
    public AppBaseBinding(View rootView,
                          TextView tagsValue, ImageView logoValue, TextView nameValue, TextView extraValue) {
        super(rootView, 0, null);
        this.tagsView = tagsValue;
        this.logoView = logoValue;
        this.nameView = nameValue;
        this.extraView = extraValue;
    }
}
