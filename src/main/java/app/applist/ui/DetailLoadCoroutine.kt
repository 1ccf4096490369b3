/*
 * Builds a paging flow of 20-item pages from AppQuerySource for the given id, passed as a string
 * with 2 replaced by 3, and feeds the latest pages to RefreshStateCollector. It also works as a
 * launch block.
 */
package app.applist.ui

import androidx.paging.Pager
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import androidx.paging.PagingConfig
import scopehelper.Logger
import androidx.paging.cachedIn
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DetailLoadCoroutine(
    private val owner: RankingItemFragment,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val viewModel = owner.viewModel.value
        // The cache is tied to the view model's scope rather than the collecting coroutine, so
        // cached pages outlive one collection and are shared with later collectors.
        CoroutineAwait.collectLatest(
            (Pager(
                    PagingConfig(20),
                    pagingSourceFactory = { AppQuerySource("$id", 3).invoke() as PagingSource<Int, Any> }
                ).flow).cachedIn(Logger.viewModelScope(viewModel)),
            RefreshStateCollector(owner)
        )
    }

    // The form the fragment builds from Java (..., null) for launch: the block runs invoke().
    constructor(owner: RankingItemFragment, id: Int, completion: Continuation<*>?) : this(owner, id)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
