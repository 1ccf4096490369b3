/*
 * Paging footer that shows a spinner while a page loads, a retry view after an error, and an end
 * view once pagination has reached its end. The retry function is handed to each LoadingViewHolder
 * it creates.
 */
package app.ui.adapter;

import android.view.ViewGroup;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.paging.LoadStateAdapter;
import androidx.paging.LoadState;

public final class FooterAdapter extends LoadStateAdapter<LoadingViewHolder> {

    public final Function0 retry;

    public FooterAdapter(Function0 adapterCallback) {
        this.retry = adapterCallback;
    }

    /**
     * The method is static so the same rule can be used outside the adapter. The footer item
     * exists for Loading, for Error, and for NotLoading only at the end of pagination; NotLoading
     * before the end removes it.
     */
    public static boolean shouldShowFooter(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return (loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error) || ((loadState instanceof LoadState.NotLoading) && loadState.getEndOfPaginationReached());
    }

    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        return shouldShowFooter(loadState);
    }

    @Override
    public final void onBindViewHolder(LoadingViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LoadingViewHolder loadingViewHolder = holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Loading and Error both fall through to hide errorView after the branch. The end case
        // returns early because it shows errorView instead.
        if (loadState instanceof LoadState.Loading) {
            loadingViewHolder.progressBar.setVisibility(0);
            loadingViewHolder.retryView.setVisibility(8);
        } else if (loadState instanceof LoadState.Error) {
            loadingViewHolder.progressBar.setVisibility(8);
            loadingViewHolder.retryView.setVisibility(0);
        } else {
            // Any other state changes nothing; displayLoadStateAsItem keeps the footer out of the
            // list for such states.
            if ((loadState instanceof LoadState.NotLoading) && loadState.getEndOfPaginationReached()) {
                loadingViewHolder.progressBar.setVisibility(8);
                loadingViewHolder.retryView.setVisibility(8);
                loadingViewHolder.errorView.setVisibility(0);
            }
            return;
        }
        loadingViewHolder.errorView.setVisibility(8);
    }

    @Override
    public final LoadingViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return new LoadingViewHolder(viewGroup, this.retry);
    }
}
