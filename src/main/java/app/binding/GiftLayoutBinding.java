package app.binding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import binding.GiftBinding;

/** The name under which GiftViewFactory builds the GiftBinding of activity_gift. */
public final class GiftLayoutBinding extends GiftBinding {
    public GiftLayoutBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MultiLayoutBinding toolbar) {
        super(root, recyclerView, refreshLayout, toolbar);
    }
}
