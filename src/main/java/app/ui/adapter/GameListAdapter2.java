/*
 * Shows App items in a RecyclerView through a data-binding layout that has a progress view, and
 * keeps that view's text in step with download events. Submitted lists are diffed by the
 * ListAdapter base with DiffCallback(1). onCreateViewHolder inflates the layout, and
 * onBindViewHolder stores the App and sets the progress text. The attach and detach callbacks keep
 * attachedHolders up to date. onEvent searches that set, so it redraws only rows that are on
 * screen. Once the adapter is registered with an EventBus, it receives DownloadEvent on the main
 * thread.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppSummaryBindingBase;
import app.binding.AppProgressItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.GameLauncher;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;
import event.DownloadEvent;
import app.ui.holder.BindingViewHolder;

import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GameListAdapter2 extends ListAdapter {
    public final LayoutInflater inflater;
    /**
     * Holds the holders now attached to the window, in insertion order. Only the attach and detach
     * callbacks change it, and onEvent reads it.
     */
    public final LinkedHashSet attachedHolders;

    public GameListAdapter2(final Context context) {
        super(new DiffCallback(1));
        this.inflater = LayoutInflater.from(context);
        this.attachedHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BindingViewHolder holder = (BindingViewHolder)viewHolder;
        final AppSummaryBindingBase binding = (AppSummaryBindingBase)holder.binding;
        final App item = (App)getItem(position);
        final AppProgressItemBinding bindingImpl = (AppProgressItemBinding)binding;
        // store the app, mark it dirty and schedule a rebind
        bindingImpl.setApp(item);
        // Applies the binding at once rather than on the next frame, so the views show item before
        // updateButtonText adjusts progressView.
        binding.executePendingBindings();
        final TextProgress progressView = binding.progressView;
        GameLauncher.updateButtonText(progressView, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131427460, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DownloadEvent downloadEvent) {
        // Copies the event's status, progress, download id and rom path into the first list item
        // with the same sourceurl. The item is changed in place with no new list submitted, so no
        // diff or rebind runs. Instead, the attached holder showing that url is redrawn directly.
        // Example: the event has url U and progress 40, and the list is [A(url V), B(url U)]. B
        // gets progress 40, and an on-screen holder bound to url U has its progress text set from
        // B.
        Intrinsics.checkNotNullParameter(downloadEvent, "e");
        final App item = downloadEvent.app;
        final String sourceurl = item.getSourceurl();
        // A null url is dropped here, because areEqual would otherwise match items that have no
        // url.
        if (sourceurl == null) {
            return;
        }
        for (App item2 : (List<App>)getCurrentList()) {
            if (Intrinsics.areEqual(sourceurl, item2.getSourceurl())) {
                item2.setAppStatus(item.getAppStatus());
                item2.setProgress(item.getProgress());
                item2.setDownloadId(item.getDownloadId());
                item2.setRomPath(item.getRomPath());
                for (final Object attached : this.attachedHolders) {
                    final BindingViewHolder bindingViewHolder = (BindingViewHolder)attached;
                    final App app = ((AppSummaryBindingBase)bindingViewHolder.binding).app;
                    // The holder's bound app can be null before its first bind. A null app yields
                    // a null url, which cannot equal sourceurl at this point.
                    if (Intrinsics.areEqual(sourceurl, (Object)((app != null) ? app.getSourceurl() : null))) {
                        final BindingViewHolder bindingViewHolder2 = bindingViewHolder;
                        final TextProgress progressView = ((AppSummaryBindingBase)bindingViewHolder2.binding).progressView;
                        Intrinsics.checkNotNullExpressionValue(progressView, "progress");
                        GameLauncher.updateButtonText(progressView, item2);
                        // Stops at the first matching holder and the first matching item. Later
                        // rows or items with the same url are not touched here.
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder viewHolder) {
        final BindingViewHolder bindingViewHolder = (BindingViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        super.onViewAttachedToWindow(bindingViewHolder);
        // Adding the holder makes it a target for onEvent updates until it is detached.
        this.attachedHolders.add(bindingViewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder viewHolder) {
        final BindingViewHolder bindingViewHolder = (BindingViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        super.onViewDetachedFromWindow(bindingViewHolder);
        // Once detached, the holder is skipped by onEvent, and its text is set again on its next
        // bind.
        this.attachedHolders.remove(bindingViewHolder);
    }
}
