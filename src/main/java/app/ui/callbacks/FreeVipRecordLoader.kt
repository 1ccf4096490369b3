/*
 * Coroutine body for FreeVIPRecordActivity that pages free VIP records. The pager uses pages of 20
 * and asks PagingFactory.INSTANCE for a new source each time one is needed, casting it to
 * FlowPagingSource. The flow is cached in CheckViewModel's viewModelScope, and each emission goes
 * to FreeVipRecordRefresher.refresh.
 */
package app.ui.callbacks
import app.pager.FlowPagingSource
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.CheckViewModel
import app.viewmodel.PagingFactory
import com.syradex.emu.ui.activity.FreeVIPRecordActivity
import kotlinx.coroutines.flow.collectLatest

class FreeVipRecordLoader(
    val activity: FreeVIPRecordActivity,
) : suspend (CoroutineScope) -> Unit {

    // FreeVIPRecordActivity launches this block as `new FreeVipRecordLoader(this, null)`.
    constructor(activity: FreeVIPRecordActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /** 分页拉取免费 VIP 记录，并交给 FreeVipRecordRefresher 收集 */
    suspend operator fun invoke() {
        val vm = activity.viewModel.value as CheckViewModel
        val flow = Pager(PagingConfig(20), pagingSourceFactory = { PagingFactory.INSTANCE.invoke() as FlowPagingSource }).flow
            .cachedIn(vm.viewModelScope)
        val collector = FreeVipRecordRefresher(activity)
        // collectLatest cancels the refresh for an older PagingData when a newer one arrives, and
        // suspends this coroutine for as long as collection runs.
        flow.collectLatest(collector::refresh)
    }
}
