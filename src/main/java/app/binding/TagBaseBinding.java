/*
 * Holds a tag chip's single title text and the ModelGameBean.TagBean it shows, passing the root to
 * ViewDataBinding with no component.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.ModelGameBean;

public abstract class TagBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public ModelGameBean.TagBean tag;

    public TagBaseBinding(View view, TextView textView) {
        super(null, view, 0);
        this.titleView = textView;
    }

}
