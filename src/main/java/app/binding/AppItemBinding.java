package app.binding;

import android.view.View;

import androidx.databinding.e_2;

import com.syradex.emu.logic.database.App;

public abstract class AppItemBinding extends e_2 {
    /**
     * Left null until assigned; subclasses read it on each rebind pass.
     */
    public App app;

    public AppItemBinding(View view) {
        super(view, 0, null);
    }
}
