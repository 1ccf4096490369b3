/*
 * Paging collector that passes each PagingData<App> emission to AppListActivity's mAdapter through
 * submitData; AppListLoader uses it for the type 1 list.
 */
package app.ui.callbacks

import androidx.paging.PagingData
import androidx.paging.submitData
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.AppListActivity

class AppListAdapterUpdater(
    val activity: AppListActivity,
) {

    /** 把分页数据交给 adapter 处理 */
    suspend operator fun invoke(value: PagingData<App>) {
        val adapter = activity.mAdapter
        adapter.submitData(value)
    }
}
