/*
 * Paged list of App rows with a progress view, kept current by download events. Binding fills a
 * row from its loaded item, or clears and hides it while paging has not loaded it. The attach and
 * detach callbacks keep attachedHolders matching the rows on screen. onEvent, which EventBus
 * delivers on the main thread while the adapter is registered, copies download state into the
 * first loaded item with the same source URL and redraws only the attached row showing that URL.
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

import app.binding.AppProgressItemBinding;
import app.binding.AppSummaryBindingBase;
import org.greenrobot.eventbus.Subscribe;
import event.DownloadEvent;
import androidx.paging.PagingDataAdapter;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.GameLauncher;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.ThreadMode;

public final class GameListAdapter extends PagingDataAdapter {

    public final LayoutInflater inflater;
    /**
     * Insertion-ordered set of attached holders; it is the only place onEvent looks for a row to
     * redraw.
     */
    public final LinkedHashSet attachedHolders;

    public GameListAdapter(Context context) {
        // Kind 11 matches items by id and redraws when logo, name, tag name, status or progress
        // differ.
        super(new DiffCallback(11));
        this.inflater = LayoutInflater.from(context);
        this.attachedHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        App item = (App) getItem(i);
        // Items not yet loaded by paging come back null. Those rows are cleared and hidden until
        // their item binds, so a tap never reaches a row without an app.
        if (item == null) {
            AppSummaryBindingBase binding = (AppSummaryBindingBase) holder.binding;
            ((AppProgressItemBinding) binding).setApp(null);
            binding.executePendingBindings();
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            AppSummaryBindingBase binding = (AppSummaryBindingBase) holder.binding;
            AppProgressItemBinding appProgressItemBinding = (AppProgressItemBinding) binding;
            appProgressItemBinding.setApp(item);
            binding.executePendingBindings();
            // Set after executePendingBindings through the same call that onEvent makes, so both
            // paths draw progress alike.
            TextProgress textProgress = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(textProgress, "progress");
            GameLauncher.updateButtonText(textProgress, item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here; RecyclerView attaches the row when it lays it out.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131427460, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DownloadEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        App appE = e.app;
        String sourceurl = appE.getSourceurl();
        // A null source URL ends the handler at once, since that URL is the key linking an event
        // to a row.
        if (sourceurl != null) {
            int itemCount = getItemCount();
            int i = 0;
            App app = null;
            // Linear scan over every loaded index; items not yet loaded are null and are skipped.
            // Only the first match is updated: if two items share URL x, an event for x changes
            // just the lower index.
            while (true) {
                if (i >= itemCount) {
                    break;
                }
                App app_l = (App) getItem(i);
                if (app_l != null && Intrinsics.areEqual(sourceurl, app_l.getSourceurl())) {
                    // Four download fields are copied onto the stored object instead of replacing
                    // it, so the list is never resubmitted, and a bound row's app is this same
                    // object.
                    app_l.setAppStatus(appE.getAppStatus());
                    app_l.setProgress(appE.getProgress());
                    app_l.setDownloadId(appE.getDownloadId());
                    app_l.setRomPath(appE.getRomPath());
                    app = app_l;
                    break;
                }
                i++;
            }
            // If no loaded item matched, no row is redrawn.
            if (app != null) {
                Iterator it = this.attachedHolders.iterator();
                while (it.hasNext()) {
                    BindingViewHolder next = (BindingViewHolder) it.next();
                    App app2 = ((AppSummaryBindingBase) next.binding).app;
                    // The return after the first redraw means a second attached row with the same
                    // URL keeps its old progress.
                    if (Intrinsics.areEqual(sourceurl, app2 != null ? app2.getSourceurl() : null)) {
                        TextProgress textProgress = ((AppSummaryBindingBase) next.binding).progressView;
                        Intrinsics.checkNotNullExpressionValue(textProgress, "progress");
                        GameLauncher.updateButtonText(textProgress, app);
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
