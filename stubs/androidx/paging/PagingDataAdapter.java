// Stand-in for androidx.paging.PagingDataAdapter (androidx.paging:paging-runtime), not served by the registry.
// Built on paging-common's PagingDataPresenter, as the real one is (through AsyncPagingDataDiffer).
package androidx.paging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * A RecyclerView.Adapter that shows the pages of a PagingData stream. Each submitData collects the
 * new PagingData (cancelling the collection of the previous one) into a PagingDataPresenter, whose
 * changes are sent to the RecyclerView.
 */
public abstract class PagingDataAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** Kept for the item comparisons of the real differ; this stand-in redraws on each change. */
    @SuppressWarnings("unused")
    private final DiffUtil.ItemCallback<T> diffCallback;
    private final PagingDataPresenter<T> presenter;
    private Job collectJob;

    protected PagingDataAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
        this.presenter = new PagingDataPresenter<T>(Dispatchers.getMain(), null) {
            @Override
            public Object presentPagingDataEvent(PagingDataEvent<T> event,
                    Continuation<Unit> continuation) {
                // Runs on the main dispatcher once the presenter's list holds the new pages.
                notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Shows the given PagingData. Collection runs in the lifecycle's coroutine scope and stops when
     * the lifecycle is destroyed or the next PagingData is submitted.
     */
    @SuppressWarnings("unchecked")
    public final void submitData(Lifecycle lifecycle, PagingData<T> pagingData) {
        if (collectJob != null) {
            collectJob.cancel(null);
        }
        collectJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> presenter.collectFrom(pagingData,
                        (Continuation<Unit>) continuation));
    }

    /**
     * The suspend form of submitData(pagingData) as Java sees it: collects pagingData into the
     * presenter and returns only when the next PagingData replaces it. Kotlin callers reach it as
     * the suspend extension androidx.paging.submitData (SubmitData.kt).
     */
    @SuppressWarnings("unchecked")
    public final Object submitData(PagingData<T> pagingData, Continuation<? super Unit> continuation) {
        return presenter.collectFrom(pagingData, (Continuation<Unit>) continuation);
    }

    /** Retries any failed load requests that would result in a LoadState.Error update. */
    public final void retry() {
        presenter.retry();
    }

    /** Reloads the data from the PagingSource. */
    public final void refresh() {
        presenter.refresh();
    }

    /** Returns the item at position (null for a placeholder); also tells Paging which item is shown. */
    protected final T getItem(int position) {
        return presenter.get(position);
    }

    /** Returns the item at index without triggering a load. */
    public final T peek(int index) {
        return presenter.peek(index);
    }

    /** Returns a copy of the presented list. */
    public final ItemSnapshotList<T> snapshot() {
        return presenter.snapshot();
    }

    @Override
    public int getItemCount() {
        return presenter.getSize();
    }

    /** Calls listener with the current CombinedLoadStates and on each change. */
    public void addLoadStateListener(Function1<CombinedLoadStates, Unit> listener) {
        presenter.addLoadStateListener(listener);
    }

    public void removeLoadStateListener(Function1<CombinedLoadStates, Unit> listener) {
        presenter.removeLoadStateListener(listener);
    }

    /** Returns a ConcatAdapter of this adapter and footer, which shows the append LoadState. */
    public final ConcatAdapter withLoadStateFooter(LoadStateAdapter<?> footer) {
        // posted, as the library's differ hands load states on after the current layout pass
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        addLoadStateListener(loadStates -> {
            main.post(() -> footer.setLoadState(loadStates.getAppend()));
            return Unit.INSTANCE;
        });
        return new ConcatAdapter(this, footer);
    }
}
