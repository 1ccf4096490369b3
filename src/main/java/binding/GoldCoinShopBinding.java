package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.MultiLayoutBinding;

/** View binding of activity_gold_coin_shop: the submit button (gold_coin_submit), the task list (gold_coin_task_list) and the bound title bar (gold_toolbar). */
public final class GoldCoinShopBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View submitButton;
    public final RecyclerView recyclerView;
    public final MultiLayoutBinding toolbar;

    public GoldCoinShopBinding(ConstraintLayout root, View submitButton, RecyclerView recyclerView, MultiLayoutBinding toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
