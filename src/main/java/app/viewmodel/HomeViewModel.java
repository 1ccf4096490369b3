package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.syradex.emu.logic.database.App;

import java.util.Map;

import app.dao.AppRepository;
import kotlinx.coroutines.flow.Flow;

/**
 * Search screen: its recommendation list and the paged server-side search.
 */
public final class HomeViewModel extends ViewModel {
    /**
     * The search screen's recommendation list for the given request map.
     */
    public final LiveData observeThirdMap(Map map) {
        return AppRepository.observeThirdMap(map);
    }

    /**
     * Server-side game search by keyword, in pages of 20 (AppQuerySource kind 4), cached in this
     * view model's scope.
     */
    public final Flow<PagingData<App>> search(String keyword) {
        Flow<PagingData<App>> flow = new Pager<Integer, App>(new PagingConfig(20), new AppQuerySource(keyword, 4)).getFlow();
        return CachedPagingDataKt.cachedIn(flow, ViewModelKt.getViewModelScope(this));
    }
}
