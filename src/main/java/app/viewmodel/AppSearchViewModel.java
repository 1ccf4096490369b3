package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.concurrent.PageLoader;
import app.flow.DataStream;
import app.log.Logger;
import app.paging.PageConfig;
import app.view.ViewFinder;

/**
 * Exposes a result stream and builds paged search results.
 */
public final class AppSearchViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();

    /**
     * Pages of 20. Kind 5 reaches the default branch of AppQuerySource.createSource, which builds
     * CatPagingSource(keyword, false).
     */
    public final DataStream searchApps(String keyword) {
        DataStream flow = (DataStream) new PageLoader(new PageConfig(20), new AppQuerySource(keyword, 5)).flow;
        return ViewFinder.cachedIn(flow, Logger.viewModelScope(this));
    }
}
