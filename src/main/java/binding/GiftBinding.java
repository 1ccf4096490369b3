package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.MultiLayoutBinding;

/** View binding of activity_gift: the gift list of one game, its pull-to-refresh layout and the bound title bar. Built by GiftViewFactory (as GiftLayoutBinding). */
public class GiftBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MultiLayoutBinding toolbar;

    public GiftBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MultiLayoutBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
