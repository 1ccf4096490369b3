/*
 * Base for the two-App image binding. It keeps two image views, an included header binding and the
 * two Apps, and requires subclasses to supply setApp.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppThumbBindingBase extends ViewDataBinding {
    public final ImageView iconView;

    public final ImageView thumbView;

    /**
     * Null when the subclass finds no header view.
     */
    public final FrameItemBinding headerInclude;

    /**
     * The subclass shows this App in thumbView and shows mApp in iconView.
     */
    public App mSecondApp;

    public App mApp;

    public AppThumbBindingBase(View view, ImageView iconView, ImageView thumbView,
            FrameItemBinding headerInclude) {
        super(null, view, 0);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.headerInclude = headerInclude;
    }

    public static final int DEFAULT_STATE = 0;

    /** The name TemplateAdapter reads (DEFAULT_STATE). */
    public static final int flag = DEFAULT_STATE;

    public abstract void setApp(App app);
}
