/*
 * Pages App records into a RecyclerView. PagingDataAdapter supplies the items and diffs them with
 * DiffCallback(3), onCreateViewHolder inflates one data-bound layout per row, and onBindViewHolder
 * hands each App to that binding. Every row uses the same layout, so no view types are declared.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppItemBaseBinding;
import app.binding.AppItemBinding2;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.database.App;

import app.ui.holder.BindingViewHolder;
import androidx.paging.PagingDataAdapter;

public final class AppListAdapter2 extends PagingDataAdapter {
    /**
     * Taken once from the constructor's context and reused for every row.
     */
    public final LayoutInflater inflater;

    public AppListAdapter2(Context context) {
        super(new DiffCallback(3));
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        App item = (App) getItem(i);
        // getItem returns null for a placeholder the pager hasn't loaded yet. Such a row keeps
        // whatever its binding last showed until the real item arrives and the row is rebound.
        if (item != null) {
            AppItemBaseBinding binding = (AppItemBaseBinding) holder.binding;
            ((AppItemBinding2) binding).setApp(item);
            binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(this.inflater, 2131427442, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        return new BindingViewHolder(viewDataBinding);
    }
}
