// Stand-in for androidx.paging.LoadStateAdapter (androidx.paging:paging-runtime), not served by the registry.
package androidx.paging;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter that shows a LoadState as a single list item (for a footer or header),
 * present only while displayLoadStateAsItem says so.
 */
public abstract class LoadStateAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private LoadState loadState = new LoadState.NotLoading(false);

    public final LoadState getLoadState() {
        return loadState;
    }

    /** Changing the state inserts, removes or updates the single item. */
    public final void setLoadState(LoadState loadState) {
        if (!this.loadState.equals(loadState)) {
            boolean oldItem = displayLoadStateAsItem(this.loadState);
            boolean newItem = displayLoadStateAsItem(loadState);
            if (oldItem && !newItem) {
                notifyItemRemoved(0);
            } else if (newItem && !oldItem) {
                notifyItemInserted(0);
            } else if (oldItem && newItem) {
                notifyItemChanged(0);
            }
            this.loadState = loadState;
        }
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, loadState);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, loadState);
    }

    @Override
    public final int getItemViewType(int position) {
        return getStateViewType(loadState);
    }

    @Override
    public final int getItemCount() {
        return displayLoadStateAsItem(loadState) ? 1 : 0;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, LoadState loadState);

    public abstract void onBindViewHolder(VH holder, LoadState loadState);

    public int getStateViewType(LoadState loadState) {
        return 0;
    }

    /** By default the item shows while loading and after an error. */
    public boolean displayLoadStateAsItem(LoadState loadState) {
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }
}
