/*
 * Base for item bindings that display one App; subclasses read the app field when they rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppItemBinding extends ViewDataBinding {
    public App app;

    public AppItemBinding(View view) {
        super(null, view, 0);
    }
}
