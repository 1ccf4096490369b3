/*
 * For each PagingData from the hall's room flow, this clears the swipe-refresh spinner first and
 * then passes the data to the hall's adapter.
 */
package app.ui.callbacks
import com.syradex.emu.logic.model.RoomListBean
import androidx.paging.e
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.syradex.emu.ui.activity.ConfrontationHallActivity
import androidx.paging.PagingData

class ConfrontationHallRefresher(private val activity: ConfrontationHallActivity) {
    suspend fun refresh(data: PagingData<RoomListBean.DataBean>) {
        (activity.mBinding.refresh as SwipeRefreshLayout).isRefreshing = false
        activity.mAdapter.e(data)
    }
}
