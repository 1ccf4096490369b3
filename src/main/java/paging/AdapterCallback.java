package paging;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry action of a list's load-state footer (FooterAdapter): the lists of the app-list screen
 * (id 4), the category page (7) and the ranking page (8) each hand their paging adapter in, and a
 * tap on the footer's retry button asks that adapter to retry its failed load.
 */
public final class AdapterCallback implements Function0 {
    public final int id;
    public final PagingDataAdapter adapter;

    public AdapterCallback(int id, PagingDataAdapter adapter) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.retry();
        return Unit.INSTANCE;
    }
}
