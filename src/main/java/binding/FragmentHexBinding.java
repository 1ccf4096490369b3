package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding made for fragment_hex (root tag layout/fragment_hex_0). The layout has no bound views or variables.
 */
public class FragmentHexBinding extends ViewDataBinding {

    public FragmentHexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
