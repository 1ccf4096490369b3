package binding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.MultiLayoutBinding;

/** The name under which androidx.lifecycle.i_2 kind 14 builds the MyGiftBinding of activity_my_gift. */
public final class GiftListBinding extends MyGiftBinding {
    public GiftListBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MultiLayoutBinding titleBar) {
        super(root, recyclerView, refreshLayout, titleBar);
    }
}
