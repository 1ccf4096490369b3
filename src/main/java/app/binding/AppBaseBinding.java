/*
 * Base data-binding class for an app card. It keeps the four views a subclass maps from its
 * layout, plus the App that the subclass's executeBindings reads. The ViewDataBinding is built
 * with no component and zero local observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppBaseBinding extends ViewDataBinding {

    public final TextView tagsView;

    public final ImageView logoView;

    public App app;

    public final TextView nameView;

    public final TextView extraView;

    public AppBaseBinding(View rootView,
                          TextView tagsValue, ImageView logoValue, TextView nameValue, TextView extraValue) {
        super(null, rootView, 0);
        this.tagsView = tagsValue;
        this.logoView = logoValue;
        this.nameView = nameValue;
        this.extraView = extraValue;
    }
}
