/*
 * Loads the app list for an empty search keyword. A pager of 20-item pages is built from either
 * the featured-apps query or a query by the activity's emulator type. Every PagingData it emits is
 * submitted to the activity's paging adapter. The class also acts as a suspending block that takes
 * a CoroutineScope, so it can be launched directly.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dao.AppTask
import app.viewmodel.AppQuerySource
import com.syradex.emu.ui.activity.ArcadeActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PagingSource
import androidx.paging.submitData
import com.syradex.emu.logic.database.App

/** 空关键字搜索：按模拟器类型分页加载，结果提交至 pagingAdapter。 */
class ArcadeEmptySearchTask(private val activity: ArcadeActivity) : suspend (CoroutineScope) -> Unit {

    // ArcadeActivity launches this block as `new ArcadeEmptySearchTask(this, null)`.
    constructor(activity: ArcadeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is ignored. Launching this block just runs run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The view model's scope is passed to cachedIn, so cached pages are tied to the view
        // model's lifetime rather than to this collection.
        val vm = activity.loginViewModel.value
        // 模拟器类型为空时使用 featuredAppsQuery，否则按模拟器类型查询
        val flow = if (activity.emulatorType.isEmpty())
            Pager(PagingConfig(pageSize = 20)) { AppTask.featuredAppsQuery.invoke() as PagingSource<Int, App> }.flow.cachedIn(vm.viewModelScope)
        else
            Pager(PagingConfig(pageSize = 20)) { AppQuerySource(activity.emulatorType, 0).invoke() as PagingSource<Int, App> }.flow.cachedIn(vm.viewModelScope)
        // submitData suspends while a PagingData is in use. collectLatest cancels that call when a
        // newer PagingData arrives, so the adapter always shows the latest one.
        flow.collectLatest { activity.pagingAdapter.submitData(it) }
    }
}
