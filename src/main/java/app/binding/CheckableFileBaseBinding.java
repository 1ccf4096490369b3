/*
 * Base data-binding class for a checkable file row. It keeps the CheckBox, the FrameLayout, the
 * name and size TextViews and the icon that a subclass maps from its layout, along with the
 * CheckableFile that the subclass binds. The binding is built with no component and zero local
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.CheckableFile;

public abstract class CheckableFileBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final FrameLayout frameLayout;

    public final TextView nameView;

    public final TextView sizeView;

    public final ImageView iconView;

    public CheckableFile checkableFile;

    public CheckableFileBaseBinding(View contentView,
                                    CheckBox checkCompo, FrameLayout frameCompo, TextView nameCompo,
                                    TextView sizeCompo, ImageView iconCompo) {
        super(null, contentView, 0);
        this.checkBox = checkCompo;
        this.frameLayout = frameCompo;
        this.nameView = nameCompo;
        this.sizeView = sizeCompo;
        this.iconView = iconCompo;
    }
}
