/*
 * Shows paged App rows through data binding and keeps their download progress current.
 * onBindViewHolder binds each row, or blanks a row whose item paging has not loaded yet. The
 * attach and detach callbacks keep attachedHolders equal to the rows on screen. While the adapter
 * is registered, EventBus calls onEvent on the main thread for each DownloadEvent; it copies the
 * download fields into the matching loaded item and redraws the progress view of the on-screen row
 * showing it, without a rebind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

import app.binding.AppListItemBinding2;
import app.binding.AppStatusBaseBinding;
import org.greenrobot.eventbus.Subscribe;
import event.DownloadEvent;
import androidx.paging.PagingDataAdapter;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.GameLauncher;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.ThreadMode;

public final class AppListAdapter extends PagingDataAdapter {
    /**
     * Holders now attached to the window, filled by onViewAttachedToWindow and emptied by
     * onViewDetachedFromWindow; onEvent looks only here, so rows off screen are never touched.
     */
    public final LinkedHashSet attachedHolders;
    public final LayoutInflater inflater;

    public AppListAdapter(Context context) {
        // Kind 10 treats two apps as the same item when their ids match, and as unchanged when
        // App.areContentTheSameVertically says so.
        super(new DiffCallback(10));
        Intrinsics.checkNotNullParameter(context, "context");
        this.inflater = LayoutInflater.from(context);
        this.attachedHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        App item = (App) getItem(i);
        // Paging can return null for items not yet loaded. Such rows are cleared and hidden until their item
        // binds, so a tap never reaches a row without an app.
        if (item == null) {
            AppStatusBaseBinding binding = (AppStatusBaseBinding) holder.binding;
            ((AppListItemBinding2) binding).setApp(null);
            binding.executePendingBindings();
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            AppStatusBaseBinding binding = (AppStatusBaseBinding) holder.binding;
            AppListItemBinding2 appListItemBinding2 = (AppListItemBinding2) binding;
            appListItemBinding2.setApp(item);
            binding.executePendingBindings();
            // The progress view is set through the same GameLauncher call that onEvent uses, so a
            // fresh bind and a live update draw it alike.
            TextProgress textProgress = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(textProgress, "itemVerticalGameProgress");
            GameLauncher.updateButtonText(textProgress, item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131427480, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DownloadEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        App app = e.app;
        // Events for apps without a source URL are dropped, since the URL is the only key linking
        // an event to a row.
        String sourceurl = app.getSourceurl();
        if (sourceurl != null) {
            int itemCount = getItemCount();
            int i = 0;
            App app_t = null;
            // Scans loaded items in order and stops at the first whose source URL matches; later
            // items with the same URL keep their old values. For items A (url x) and B (url y), an
            // event for y skips index 0 and updates B at index 1.
            while (true) {
                if (i >= itemCount) {
                    break;
                }
                App app_l = (App) getItem(i);
                if (app_l != null && Intrinsics.areEqual(sourceurl, app_l.getSourceurl())) {
                    // The paged item is changed in place, so no new list is submitted and DiffUtil
                    // never runs; a bound row holds this same object through setApp.
                    app_l.setAppStatus(app.getAppStatus());
                    app_l.setProgress(app.getProgress());
                    app_l.setDownloadId(app.getDownloadId());
                    app_l.setRomPath(app.getRomPath());
                    app_t = app_l;
                    break;
                }
                i++;
            }
            if (app_t != null) {
                Iterator it = this.attachedHolders.iterator();
                while (it.hasNext()) {
                    BindingViewHolder next = (BindingViewHolder) it.next();
                    App app2 = ((AppStatusBaseBinding) next.binding).app;
                    // Rows showing a placeholder have a null app and can never match, because
                    // sourceurl is non-null here; only the first matching attached row is redrawn.
                    if (Intrinsics.areEqual(sourceurl, app2 != null ? app2.getSourceurl() : null)) {
                        TextProgress textProgress = ((AppStatusBaseBinding) next.binding).progressView;
                        Intrinsics.checkNotNullExpressionValue(textProgress, "itemVerticalGameProgress");
                        GameLauncher.updateButtonText(textProgress, app_t);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        super.onViewAttachedToWindow(viewHolder);
        this.attachedHolders.add(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        super.onViewDetachedFromWindow(viewHolder);
        this.attachedHolders.remove(viewHolder);
    }
}
