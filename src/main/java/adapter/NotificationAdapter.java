/*
 * Holds the notices in the adapter's own list: setData copies the given items in and redraws every
 * row. Each row is inflated from its layout, and binding hands the row's notice to the data
 * binding, which fills the row at once.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.NewsListBean;
import com.syradex.emu.ui.activity.NotificationActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.NewsItemBinding;
import app.ui.holder.BindingViewHolder;

/**
 * The notices list of NotificationActivity ("公告消息"): one item_notification row (NewsItemBinding:
 * title and date; a tap opens the notice page) per NewsListBean.DataBean.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final NotificationActivity activity;
    public final LayoutInflater inflater;
    /**
     * Owned by the adapter. setData copies items into it, so later changes to the caller's list do
     * not reach the rows.
     */
    public final List<NewsListBean.DataBean> data = new ArrayList<>();

    public NotificationAdapter(NotificationActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /** Replaces the notices; null clears the list. */
    public final void setData(List list) {
        // Clearing first makes setData a full replacement, not an append.
        this.data.clear();
        if (list != null) {
            for (Object item : list) {
                // Each element is cast to a notice, so the list passed in must hold only
                // NewsListBean.DataBean objects.
                this.data.add((NewsListBean.DataBean) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2131427462 = layout item_notification.
        View view = this.inflater.inflate(2131427462, parent, false);
        return new BindingViewHolder(new NewsItemBinding(view));
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        NewsItemBinding binding = (NewsItemBinding) holder.binding;
        // The notice is stored on the binding before it is marked dirty, so the refresh below
        // reads the new value.
        binding.dataBean = this.data.get(position);
        // Bit 1 of dirtyFlags marks the notice as changed. It is set under the binding's lock,
        // which guards these flags.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // Applies the change now instead of on the next frame, so a recycled row never draws with
        // the old notice.
        binding.executePendingBindings();
    }
}
