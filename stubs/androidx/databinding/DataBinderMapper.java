// Stand-in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime), not served by the registry.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id (or a layout tag) to the generated binding class of that layout. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For merge layouts (several roots). No mapper of this app has one: returns null unless overridden. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return null;
    }

    /** Returns the layout id for a root tag such as "layout/item_x_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the modules this one depends on; MergedDataBinderMapper adds them. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
