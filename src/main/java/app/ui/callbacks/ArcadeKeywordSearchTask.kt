/*
 * Runs a keyword search over apps with 20-item pages. The pager queries by keyword alone when the
 * activity has no emulator type, and by emulator type and keyword otherwise. Each emitted
 * PagingData goes to the activity's paging adapter.
 */
package app.ui.callbacks

import kotlinx.coroutines.coroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.AppListSource
import app.viewmodel.AppQuerySource
import com.syradex.emu.ui.activity.ArcadeActivity
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingSource
import androidx.paging.submitData
import com.syradex.emu.logic.database.App

/** 关键字搜索：按模拟器类型与关键字分页加载，结果提交至 pagingAdapter。 */
class ArcadeKeywordSearchTask(
    private val activity: ArcadeActivity,
    private val keyword: String,
) {
    /**
     * coroutineScope makes run return only after collection ends. The cached flow is also
     * cancelled with the caller.
     */
    suspend fun run() = coroutineScope {
        // 模拟器类型为空时仅按关键字查询，否则按模拟器类型与关键字查询
        val flow = if (activity.emulatorType.isEmpty())
            // cachedIn keeps loaded pages in this search's scope, so collecting again does not
            // reload them.
            Pager(PagingConfig(pageSize = 20)) { AppQuerySource(keyword, 1).invoke() as PagingSource<Int, App> }.flow.cachedIn(this)
        else
            Pager(PagingConfig(pageSize = 20)) { AppListSource(activity.emulatorType, keyword, 1).invoke() as PagingSource<Int, App> }.flow.cachedIn(this)
        // When a new PagingData arrives, collectLatest cancels the pending submitData for the
        // previous one.
        flow.collectLatest { activity.pagingAdapter.submitData(it) }
    }
}
