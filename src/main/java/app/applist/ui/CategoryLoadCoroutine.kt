package app.applist.ui

import androidx.paging.Pager
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import androidx.paging.PagingConfig
import scopehelper.Logger
import androidx.paging.cachedIn

internal class CategoryLoadCoroutine(private val owner: CategoryFragment) {
    /**
     * Same paging setup as the detail loader, but keyed by the fragment's catId with source type 2
     * and a different refresh collector.
     */
    suspend operator fun invoke() {
        val viewModel = owner.viewModel.value
        val catId = owner.catId
        CoroutineAwait.collectLatest(
            (Pager(
                    PagingConfig(20),
                    pagingSourceFactory = AppQuerySource(catId, 2)
                ).flow).cachedIn(Logger.viewModelScope(viewModel)),
            PagingRefreshCollector(owner)
        )
    }

}
