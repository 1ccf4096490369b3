package app.applist.ui

import app.concurrent.PagedFlowFactory
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import pagedata.PageConfig
import scopehelper.Logger
import viewhelper.ViewFinder

internal class CategoryLoadCoroutine(private val owner: CategoryFragment) {
    /**
     * Same paging setup as the detail loader, but keyed by the fragment's catId with source type 2
     * and a different refresh collector.
     */
    suspend operator fun invoke() {
        val viewModel = owner.viewModel.value
        val catId = owner.catId
        CoroutineAwait.collectLatest(
            ViewFinder.cachedIn(
                PagedFlowFactory(
                    PageConfig(20),
                    AppQuerySource(catId, 2)
                ).flow,
                Logger.viewModelScope(viewModel)
            ),
            PagingRefreshCollector(owner)
        )
    }

}
