package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding made for layout_float_window_recommend (root tag layout/layout_float_window_recommend_0). The layout has no bound views or variables.
 */
public class LayoutFloatWindowRecommendBinding extends ViewDataBinding {

    public LayoutFloatWindowRecommendBinding(DataBindingComponent bindingComponent, View root) {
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
