/*
 * Takes each PagingData for the free VIP record screen, stops its refresh spinner and passes the
 * data to its adapter.
 */
package app.ui.callbacks
import com.syradex.emu.logic.model.FlowBean
import androidx.paging.e

import com.syradex.emu.ui.activity.FreeVIPRecordActivity
import androidx.paging.PagingData

class FreeVipRecordRefresher(private val activity: FreeVIPRecordActivity) {
    suspend fun refresh(data: PagingData<FlowBean.DataBean>) {
        activity.binding.refreshLayout.isRefreshing = false
        activity.mAdapter.e(data)
    }
}
