/*
 * Base for a header that holds two images, an included FrameItemBinding and two App fields, app
 * and detailApp. Subclasses decide which image shows which App and must implement setApp; in
 * AppDetailHeaderBinding, setApp fills detailApp rather than app.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppSummaryBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final FrameItemBinding includedBinding;

    public final ImageView logoView;

    public final ImageView iconView;

    public App app;

    public App detailApp;

    static {
        NONE = 0;
    }

    public AppSummaryBaseBinding(View view, ImageView imageView, ImageView imageView2, FrameItemBinding frameItemBinding) {
        super(null, view, 0);
        this.logoView = imageView;
        this.iconView = imageView2;
        this.includedBinding = frameItemBinding;
    }

    public abstract void setApp(App app);

}
