/*
 * Paging collector for the type 0 list in AppListLoader: each PagingData<App> emission goes to
 * AppListActivity's mAdapter through submitData.
 */
package app.ui.callbacks

import androidx.paging.PagingData
import androidx.paging.submitData
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.AppListActivity

class AppListSubmitter(
    val activity: AppListActivity,
) {

    /** 将最新的分页数据交给 adapter 处理 */
    suspend operator fun invoke(item: PagingData<App>) {
        val adapter = activity.mAdapter
        adapter.submitData(item)
    }
}
