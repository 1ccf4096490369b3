package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.MultiLayoutBinding;

/** View binding of activity_my_gift: the gift list, its pull-to-refresh layout and the bound title bar. Built by androidx.lifecycle.i_2 kind 14 (as GiftListBinding). */
public class MyGiftBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MultiLayoutBinding titleBar;

    public MyGiftBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MultiLayoutBinding titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
