package app.applist.ui

import androidx.paging.Pager
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import androidx.paging.PagingConfig
import scopehelper.Logger
import androidx.paging.cachedIn

internal class DetailLoadCoroutine(
    private val owner: RankingItemFragment,
    private val id: Int
) {
    /**
     * Loads 20-item pages for this id passed as a string with source type 3, caching the flow in
     * the view model's scope before collecting.
     */
    suspend operator fun invoke() {
        val viewModel = owner.viewModel.value
        CoroutineAwait.collectLatest(
            (Pager(
                    PagingConfig(20),
                    pagingSourceFactory = AppQuerySource("$id", 3)
                ).flow).cachedIn(Logger.viewModelScope(viewModel)),
            RefreshStateCollector(owner)
        )
    }

}
