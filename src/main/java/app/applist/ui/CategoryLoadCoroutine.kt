/*
 * Builds a paging flow for the fragment's category from AppQuerySource(catId, 2) in pages of 20,
 * caches it, and hands the latest pages to PagingRefreshCollector. The class is also a suspend
 * function of CoroutineScope, so it can be passed directly as a launch block.
 */
package app.applist.ui

import androidx.paging.Pager
import app.viewmodel.AppQuerySource
import flowhelper.CoroutineAwait
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

internal class CategoryLoadCoroutine(private val owner: CategoryFragment) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val viewModel = owner.viewModel.value
        val catId = owner.catId
        // cachedIn(this) ties the page cache to this inner scope, so cached pages live only while
        // collectLatest keeps running here and are dropped when the launching coroutine ends.
        coroutineScope {
            CoroutineAwait.collectLatest(
                (Pager(
                        PagingConfig(20),
                        pagingSourceFactory = { AppQuerySource(catId, 2).invoke() as PagingSource<Int, Any> }
                    ).flow).cachedIn(this),
                PagingRefreshCollector(owner)
            )
        }
    }

    // The form the fragment builds from Java (..., null) for launch: the block runs invoke().
    constructor(owner: CategoryFragment, completion: Continuation<*>?) : this(owner)

    /**
     * The given scope is ignored; the work runs in invoke()'s own coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
