/*
 * Shows App items as vertical rows. Each row has a rounded thumbnail, brief summary text, an
 * included status binding with a progress view, and a click listener. onCreateViewHolder looks up
 * each child view by id and throws a NullPointerException that names the first id it cannot find.
 * onBindViewHolder fills the row and sets the progress text. Attached holders are tracked, so that
 * onEvent can redraw the progress of on-screen rows when a DownloadEvent arrives on the main
 * thread.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppListItemBinding2;
import app.binding.AppStatusBaseBinding;
import app.binding.ItemVerticalGameBinding;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;
import app.util2.GameLauncher;
import app.util2.ImageLoaderHelper;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;
import event.DownloadEvent;
import app.ui.holder.BindingViewHolder;
import views.ViewFinder;

import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VerticalGameAdapter extends ListAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * 10 dp in pixels. onBindViewHolder passes it twice to loadRounded, together with two zeros.
     */
    public final float itemSpacing;
    /**
     * Holds the holders now on screen. Only the attach and detach callbacks change it, and onEvent
     * reads it.
     */
    public final LinkedHashSet attachedHolders;

    public VerticalGameAdapter(final Context context) {
        super(new DiffCallback(2));
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemSpacing = DisplayUtils.dpToPx(context, 10.0f);
        this.attachedHolders = new LinkedHashSet();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final App item = (App)getItem(position);
        // Loads the thumb into the row's image view, using itemSpacing for the first two numeric
        // arguments and 0 for the last two.
        ImageLoaderHelper.instance.loadRounded(item.thumb, ((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).imageView, this.itemSpacing, this.itemSpacing, 0.0f, 0.0f);
        ((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).briefText.setText((CharSequence)item.getBriefsummary());
        final AppListItemBinding2 includedImpl = (AppListItemBinding2)((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).includedBinding;
        // store the app, mark it dirty and schedule a rebind
        includedImpl.setApp(item);
        ((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).includedBinding.executePendingBindings();
        ((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).root.setOnClickListener((View.OnClickListener)new TagClickListener(this, 6, item));
        // The progress view lives in the included binding, so its text is set only after that
        // binding has run.
        final TextProgress progressView = ((ItemVerticalGameBinding)((BindingViewHolder)holder).binding).includedBinding.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "itemVerticalGameProgress");
        GameLauncher.updateButtonText(progressView, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = this.inflater.inflate(2131427441, parent, false);
        // missingId is set before each lookup, so it always names the view being searched for.
        // Example: if briefText is found but the included view is not, the message names
        // 2131231015.
        int missingId = 2131231009;
        final TextView briefText = (TextView)ViewFinder.findChildViewById(view, 2131231009);
        if (briefText != null) {
            missingId = 2131231015;
            final View includedView = ViewFinder.findChildViewById(view, 2131231015);
            if (includedView != null) {
                // The included view is wrapped by the generated mapper for layout 2131427480, not
                // by the view lookup.
                final AppStatusBaseBinding includedBinding = (AppStatusBaseBinding)new androidx.databinding.DataBinderMapperImpl().getDataBinder(null, includedView, 2131427480);
                final ImageView imageView = (ImageView)ViewFinder.findChildViewById(view, 2131231191);
                if (imageView != null) {
                    // The layout's root view must be a ConstraintLayout for this cast to succeed.
                    final ConstraintLayout root = (ConstraintLayout)view;
                    final ItemVerticalGameBinding binding = new ItemVerticalGameBinding(root, briefText, includedBinding, imageView);
                    return new BindingViewHolder(binding);
                }
                missingId = 2131231191;
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final DownloadEvent downloadEvent) {
        // Works like a name lookup by url: the first list item with the event's sourceurl gets the
        // event's status, progress, download id and rom path, changed in place with no new list
        // submitted. The first attached holder whose included app has that url gets its progress
        // text redrawn from the updated item.
        Intrinsics.checkNotNullParameter(downloadEvent, "e");
        final App app = downloadEvent.app;
        final String sourceurl = app.getSourceurl();
        // A null url would match items that have no url, so the event is dropped.
        if (sourceurl == null) {
            return;
        }
        for (final App app2 : (List<App>)getCurrentList()) {
            if (Intrinsics.areEqual(sourceurl, (Object)app2.getSourceurl())) {
                app2.setAppStatus(app.getAppStatus());
                app2.setProgress(app.getProgress());
                app2.setDownloadId(app.getDownloadId());
                app2.setRomPath(app.getRomPath());
                for (final Object attached : this.attachedHolders) {
                    final BindingViewHolder bindingViewHolder = (BindingViewHolder)attached;
                    final App app3 = ((ItemVerticalGameBinding)bindingViewHolder.binding).includedBinding.app;
                    // The included binding's app is null until its first bind, and a null app is
                    // skipped.
                    if (Intrinsics.areEqual(sourceurl, (Object)((app3 != null) ? app3.getSourceurl() : null))) {
                        final BindingViewHolder bindingViewHolder2 = bindingViewHolder;
                        final TextProgress progressView = ((ItemVerticalGameBinding)bindingViewHolder2.binding).includedBinding.progressView;
                        Intrinsics.checkNotNullExpressionValue(progressView, "itemVerticalGameProgress");
                        GameLauncher.updateButtonText(progressView, app2);
                        // Returns after the first matching holder. Other rows with the same url
                        // are refreshed on their next bind.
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
        // From here until detach, the holder can be updated by onEvent.
        this.attachedHolders.add(bindingViewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder viewHolder) {
        final BindingViewHolder bindingViewHolder = (BindingViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // Removing the holder keeps onEvent from writing to rows that are off screen.
        this.attachedHolders.remove(bindingViewHolder);
    }
}
