/*
 * Base for the detail layout's data binding. It keeps the views a subclass finds, including an
 * included header binding and a ViewPager, plus the App being shown, and it declares setApp so
 * callers can bind through this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppDetailBindingBase extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView nameText;

    public final TextProgress progressView;

    public final TextView tagText;

    /**
     * Null when the subclass finds no header view in the layout.
     */
    public final FrameItemBinding headerInclude;

    public final ViewPager viewPager;

    public App mApp;

    public AppDetailBindingBase(View view, ImageView iconView, TextView nameText,
            TextProgress progressView, TextView tagText,
            FrameItemBinding headerInclude, ViewPager viewPager) {
        super(null, view, 0);
        this.iconView = iconView;
        this.nameText = nameText;
        this.progressView = progressView;
        this.tagText = tagText;
        this.headerInclude = headerInclude;
        this.viewPager = viewPager;
    }

    public static final int DEFAULT_STATE = 0;

    /**
     * The subclass stores the App, marks it dirty and requests a rebind.
     */
    public abstract void setApp(App app);
}
