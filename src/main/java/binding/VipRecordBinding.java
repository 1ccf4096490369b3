package binding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.MultiLayoutBinding;

/** The name under which androidx.lifecycle.i_2 kind 10 builds the FreeVIPRecordBinding of activity_free_vip_record. */
public final class VipRecordBinding extends FreeVIPRecordBinding {
    public VipRecordBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MultiLayoutBinding toolbar) {
        super(root, recyclerView, refreshLayout, toolbar);
    }
}
