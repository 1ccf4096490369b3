package app.applist.ui

import app.concurrent.PagedFlowFactory
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import pagedata.PageConfig
import scopehelper.Logger
import viewhelper.ViewFinder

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
            ViewFinder.cachedIn(
                PagedFlowFactory(
                    PageConfig(20),
                    AppQuerySource("$id", 3)
                ).flow,
                Logger.viewModelScope(viewModel)
            ),
            RefreshStateCollector(owner)
        )
    }

}
