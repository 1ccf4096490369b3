package app.applist.ui

import app.dao.AppTask
import androidx.paging.cachedIn
import androidx.paging.Pager
import g2.CoroutineAwait
import kotlinx.coroutines.CoroutineScope
import y1.ViewModelScopes
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.syradex.emu.logic.database.App
import kotlin.coroutines.Continuation

/**
 * Builds the paged app list (page size 20), caches it in the view model's scope and
 * collects it with [AppListSetupLambda].
 *
 * @param owner the enclosing [ArcadeFragment]
 */
internal class AppListLoadLambda(
    private val owner: ArcadeFragment,
) : suspend (CoroutineScope) -> Unit {

    // The form ArcadeFragment.requestData builds from Java (fragment, null) for BuildersKt.launch.
    constructor(owner: ArcadeFragment, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(value: CoroutineScope) {
        val viewModel = owner.getMainViewModel()
        // Caching in the view model's scope lets later collectors reuse loaded pages instead of
        // querying again.
        val flow = (Pager(PagingConfig(20)) {
                // Called for a fresh source each time the pager needs one.
                AppTask.featuredAppsAltQuery() as PagingSource<Int, App>
            }.flow).cachedIn(ViewModelScopes.viewModelScope(viewModel))
        CoroutineAwait.collect(flow, AppListSetupLambda(owner))
    }
}
