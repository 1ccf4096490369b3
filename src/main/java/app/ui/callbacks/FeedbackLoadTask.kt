/*
 * Streams paged feedback history into FeedbackListActivity. The data flows as pages of 20 from
 * HistoryFactory's source, cached in the view model's scope, then to FeedbackRefreshTask, which
 * collectLatest cancels whenever newer data arrives.
 */
package app.ui.callbacks
import androidx.paging.PagingSource

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.HistoryFactory
import com.syradex.emu.ui.activity.FeedbackListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FeedbackLoadTask(
    private val activity: FeedbackListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        Pager(
            PagingConfig(20),
            pagingSourceFactory = { HistoryFactory.INSTANCE.invoke() as PagingSource<Int, Any> }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(FeedbackRefreshTask(activity))
    }
}
