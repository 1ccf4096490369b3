/*
 * Submits one PagingData value to the search activity's paging adapter. submitData suspends while
 * that value is in use, so run returns only when a newer submission or cancellation ends it.
 */
package app.ui.callbacks
import androidx.paging.submitData

import androidx.paging.PagingData
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.SearchActivity

// 搜索页分页数据收集：提交至 pagingAdapter
class SearchPagingCollector(private val activity: SearchActivity) {
    suspend fun run(value: PagingData<App>) {
        activity.pagingAdapter.submitData(value)
    }
}
