package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding made for activity_hero_detail_new (root tag layout/activity_hero_detail_new_0). The layout has no bound views or variables.
 */
public class ActivityHeroDetailNewBinding extends ViewDataBinding {

    public ActivityHeroDetailNewBinding(DataBindingComponent bindingComponent, View root) {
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
