/*
 * Runs a keyword search as a paged flow. Each source is a fresh AppQuerySource built from the
 * keyword and 4, the flow is cached in the view model's scope, and every PagingData goes to
 * SearchPagingCollector.run, with collectLatest dropping any older one still being handled.
 */
package app.ui.callbacks
import androidx.paging.PagingSource
import com.syradex.emu.logic.database.App

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.AppQuerySource
import com.syradex.emu.ui.activity.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchTask(
    private val activity: SearchActivity,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        Pager(
            PagingConfig(1),
            pagingSourceFactory = { AppQuerySource(keyword, 4).invoke() as PagingSource<Int, App> }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(SearchPagingCollector(activity)::run)
    }
}
