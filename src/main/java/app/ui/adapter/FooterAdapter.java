package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f2_2;

import app.util.Intrinsics;
import functions.AdFinishCallback;
import paging.AdapterCallback;
import paging.LoadState;
import paging.LoadStateError;
import paging.LoadStateLoading;
import paging.LoadStateNotLoading;

public final class FooterAdapter extends c1_2 {

    /**
     * Starts as not loading and not at the end, so the footer stays hidden until the state
     * changes.
     */
    public LoadState loadState = new LoadStateNotLoading(false);
    public final AdFinishCallback retry;

    public FooterAdapter(AdapterCallback adapterCallback) {
        this.retry = adapterCallback;
    }

    /**
     * The footer shows while loading, after an error, or once paging has reached its end. Idle
     * before the end shows nothing: item count 0.
     */
    public static boolean shouldShowFooter(LoadState loadState) {
        Intrinsics.p(loadState, "loadState");
        return (loadState instanceof LoadStateLoading || loadState instanceof LoadStateError) || ((loadState instanceof LoadStateNotLoading) && loadState.endOfPaginationReached);
    }

    @Override
    public final int getItemCount() {
        return shouldShowFooter(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        Intrinsics.p(this.loadState, "loadState");
        // There is always one view type, so one holder layout serves every state.
        return 0;
    }

    @Override
    public final void onBindViewHolder(f2_2 holder, int i) {
        Intrinsics.p(holder, "holder");
        LoadState loadState = this.loadState;
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        Intrinsics.p(loadState, "loadState");
        // Loading shows only the spinner and error shows only retry; both then hide the error text
        // at the bottom. The end state shows only the error text and returns early so it is not
        // hidden again.
        if (loadState instanceof LoadStateLoading) {
            loadingViewHolder.progressBar.setVisibility(0);
            loadingViewHolder.retryView.setVisibility(8);
        } else if (loadState instanceof LoadStateError) {
            loadingViewHolder.progressBar.setVisibility(8);
            loadingViewHolder.retryView.setVisibility(0);
        } else {
            if ((loadState instanceof LoadStateNotLoading) && loadState.endOfPaginationReached) {
                loadingViewHolder.progressBar.setVisibility(8);
                loadingViewHolder.retryView.setVisibility(8);
                loadingViewHolder.errorView.setVisibility(0);
            }
            return;
        }
        loadingViewHolder.errorView.setVisibility(8);
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.p(viewGroup, "parent");
        Intrinsics.p(this.loadState, "loadState");
        return new LoadingViewHolder(viewGroup, this.retry);
    }
}
