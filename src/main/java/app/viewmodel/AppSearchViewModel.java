/*
 * Offers a paged app search. Each searchApps call builds a new Pager of 20-item pages over
 * AppQuerySource kind 5, which reaches AppPagingSource(null, null, keyword). The resulting flow is
 * cached in the view model scope.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.Pager;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;

public final class AppSearchViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();

    public final Flow<androidx.paging.PagingData<com.syradex.emu.logic.database.App>> searchApps(String keyword) {
        Flow flow = new Pager(new PagingConfig(20), new AppQuerySource(keyword, 5)).getFlow();
        return CachedPagingDataKt.cachedIn(flow, ViewModelKt.getViewModelScope(this));
    }
}
