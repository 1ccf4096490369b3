/*
 * Shows App records as data-bound cards and keeps each card's progress control in step with
 * download events. A row is bound by setting its App on an AppCardItemBinding and running pending
 * bindings at once; updateButtonText then draws the progress control from the App's state.
 * onViewAttachedToWindow and onViewDetachedFromWindow keep boundHolders in step with the rows on
 * screen. onEvent runs on the main thread while this object is registered with the EventBus. It
 * copies the event's download fields into the list item with the same sourceurl and redraws only
 * the attached card that shows that app.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppCardBindingBase;
import app.binding.AppCardItemBinding;
import event.DownloadEvent;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.GameLauncher;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GameListAdapter3 extends androidx.recyclerview.widget.ListAdapter {
    public final LayoutInflater inflater;
    /**
     * Holders currently attached to the window, in attach order; a holder that scrolls off is
     * removed, so events do not redraw detached rows.
     */
    public final LinkedHashSet boundHolders;

    public GameListAdapter3(Context context) {
        super(new DiffCallback(6));
        Intrinsics.checkNotNullParameter(context, "context");
        this.inflater = LayoutInflater.from(context);
        this.boundHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
        BindingViewHolder holder = (BindingViewHolder)holderBase;

        Intrinsics.checkNotNullParameter(holder, "holder");

        App appItem = (App) getItem(i);

        AppCardBindingBase binding = (AppCardBindingBase) holder.binding;
        AppCardItemBinding itemBinding = (AppCardItemBinding) binding;
        itemBinding.setApp(appItem);

        binding = (AppCardBindingBase)holder.binding;
        // Applies setApp now instead of on the next frame, so mApp and the bound views are current
        // before the progress control is drawn.
        binding.executePendingBindings();
        TextProgress currentProgress = ((AppCardBindingBase) holder.binding).progressView;
        Intrinsics.checkNotNullExpressionValue(currentProgress, "itemHorizontalGameProgress");
        // A null item from getItem(i) throws here instead of reaching updateButtonText.
        Intrinsics.checkNotNull(appItem);

        GameLauncher.updateButtonText(currentProgress, appItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = this.inflater;
        // Layout resource for the card; DataBindingUtil returns the generated binding for it.
        int id = 2131427456;

        androidx.databinding.ViewDataBinding bindingData
                = androidx.databinding.DataBindingUtil.inflate(inflater, id, parent, false);
        Intrinsics.checkNotNullExpressionValue(bindingData, "inflate(...)");

        BindingViewHolder bindingHolder
                = new BindingViewHolder(bindingData);

        return (RecyclerView.ViewHolder)bindingHolder;
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(DownloadEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");

        App eventApp = e.app;
        String sourceurl = eventApp.getSourceurl();

        // An event without a source URL cannot be matched to a row and is dropped.
        if (sourceurl == null) {
            return;
        }

        List currentList = (List) getCurrentList();

        // Only the first list item with this source URL is updated; later duplicates keep their
        // old state.
        for (Object element : currentList) {
            App app = (App) element;
            if (Intrinsics.areEqual(sourceurl, app.getSourceurl())) {
                // The list item is changed in place, so the ListAdapter sees no new list and the
                // row has to be redrawn by hand below.
                app.setAppStatus(eventApp.getAppStatus());
                app.setProgress(eventApp.getProgress());
                app.setDownloadId(eventApp.getDownloadId());
                app.setRomPath(eventApp.getRomPath());

                // Refresh only the attached holder showing this app
                Iterator holderIterator = boundHolders.iterator();
                BindingViewHolder holder;
                App boundApp;
                // Searches attached holders for one whose bound App has the same source URL. If
                // none is attached, the method returns after the data update and the row shows the
                // new state when it is next bound.
                do {
                    if (!holderIterator.hasNext()) {
                        return;
                    }
                    holder = (BindingViewHolder) holderIterator.next();
                    boundApp = ((AppCardBindingBase) holder.binding).mApp;
                } while (!Intrinsics.areEqual(sourceurl, boundApp != null ? boundApp.getSourceurl() : null));

                TextProgress holderProgressView = ((AppCardBindingBase) holder.binding).progressView;
                Intrinsics.checkNotNullExpressionValue(holderProgressView, "itemHorizontalGameProgress");
                // Given the list item, which now holds the event's values.
                GameLauncher.updateButtonText(holderProgressView, app);
                return;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holderBase) {
        BindingViewHolder holder = (BindingViewHolder)holderBase;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        Set boundHolders = this.boundHolders;
        // Registered on attach, so a row becomes reachable by onEvent as soon as it is on screen.
        boundHolders.add(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holderBase) {
        BindingViewHolder holder = (BindingViewHolder)holderBase;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        Set boundHolders = this.boundHolders;
        // Removed on detach, so a recycled holder is not redrawn for an app it no longer shows.
        boundHolders.remove(holder);
    }
}
