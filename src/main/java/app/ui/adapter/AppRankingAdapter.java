/*
 * Shows a paged ranking of App rows in the app_download_item layout. Positions 0 to 2 get medal
 * drawables, and each row's download button text is kept in step with DownloadEvent posts.
 * onViewAttachedToWindow and onViewDetachedFromWindow add and remove holders in attachedHolders,
 * so the set holds the rows currently on screen. onEvent copies a download's state into the
 * matching paged item, then refreshes only a visible holder bound to the same source URL. onEvent
 * runs on the main thread through EventBus, and only while the adapter is registered there.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.AppDownloadBaseBinding;
import app.binding.AppDownloadItemBinding;
import event.DownloadEvent;
import org.greenrobot.eventbus.Subscribe;
import app.util2.GameLauncher;
import app.ui.holder.BindingViewHolder;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AppRankingAdapter extends PagingDataAdapter {
    public final LayoutInflater inflater;
    /**
     * Holders currently attached to the window. As a set, it keeps a holder once even if it is
     * added twice.
     */
    public final LinkedHashSet attachedHolders;

    public AppRankingAdapter(Context context) {
        super(new DiffCallback(12));
        this.inflater = LayoutInflater.from(context);
        this.attachedHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // PagingDataAdapter returns null for a placeholder that has not loaded yet. In that case
        // the holder is left as it was last bound.
        Object item = getItem(i);

        if (item != null) {
            App app = (App) item;
            AppDownloadBaseBinding binding = (AppDownloadBaseBinding) holder.binding;

            // The medal is chosen by adapter position, not by any field of the App. Every other
            // position clears the image, so a recycled holder that showed position 1 and is
            // rebound at position 7 loses its medal.
            if (i == 0) {
                binding.logoView.setImageResource(R.drawable.ranking_list_medal1);

            } else if (i == 1) {
                binding.logoView.setImageResource(R.drawable.ranking_list_medal2);

            } else if (i == 2) {
                binding.logoView.setImageResource(R.drawable.ranking_list_medal3);

            } else {
                ImageView imageView = binding.logoView;
                imageView.setImageDrawable(null);
            }

            AppDownloadItemBinding appdownloaditembinding = (AppDownloadItemBinding) binding;
            appdownloaditembinding.setApp(app);

            // Applies setApp immediately instead of on the next frame, so the row is complete
            // before the progress button text is set from the same App.
            binding.executePendingBindings();

            TextProgress progressView = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "itemRankingListProgress");
            // Sets the button text from the App's current download state.
            GameLauncher.updateButtonText(progressView, app);

        }

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.app_download_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new BindingViewHolder(binding);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DownloadEvent downloadEvent) {
        Intrinsics.checkNotNullParameter(downloadEvent, "e");
        App sender = downloadEvent.app;
        // Rows are matched by source URL. An event whose App has no source URL is ignored.
        String identifier = sender.getSourceurl();
        if (identifier == null) return;

        int i = 0;
        int itemCount = getItemCount();
        // Linear scan over the currently loaded items. Placeholders and items with another URL are
        // skipped.
        while (i < itemCount) {

            Object item = getItem(i);
            App app = (App) item;
            if (app == null || !Intrinsics.areEqual(identifier, app.getSourceurl())) {
                i++;
                continue;
            }

            // Writes the event's status, progress, download id and rom path into the paged item. A
            // later onBindViewHolder then shows the new state even if no holder is visible now.
            app.setAppStatus(sender.getAppStatus());
            app.setProgress(sender.getProgress());
            app.setDownloadId(sender.getDownloadId());
            app.setRomPath(sender.getRomPath());

            // Looks for an on-screen holder bound to the same URL. If none is attached, only the
            // item data changed above.
            Iterator iterator = this.attachedHolders.iterator();
            while (iterator.hasNext()) {

                BindingViewHolder viewHolder = (BindingViewHolder) iterator.next();

                App myApp = ((AppDownloadBaseBinding) viewHolder.binding).app;

                String info = myApp != null ? myApp.getSourceurl() : null;

                if (Intrinsics.areEqual(identifier, info)) {

                    AppDownloadBaseBinding binding = (AppDownloadBaseBinding) viewHolder.binding;

                    TextProgress progressView = binding.progressView;
                    Intrinsics.checkNotNullExpressionValue(progressView, "itemRankingListProgress");
                    GameLauncher.updateButtonText(progressView, app);
                    // Returns after refreshing the first matching holder.
                    return;
                }
            }
            // Returns after the first matching item, so a later item with the same URL is not
            // updated.
            return;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);

        // Pairs with the removal on detach; together they keep attachedHolders equal to the
        // visible rows.
        this.attachedHolders.add(holder);
    }


    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        this.attachedHolders.remove(holder);
    }

}
