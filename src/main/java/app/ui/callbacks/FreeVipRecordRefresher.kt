package app.ui.callbacks

import com.syradex.emu.ui.activity.FreeVIPRecordActivity
import z0.k3_2

class FreeVipRecordRefresher(private val activity: FreeVIPRecordActivity) {
    suspend fun refresh(data: k3_2) {
        // Clears the refreshing state before passing each new value to mAdapter.
        activity.binding.refreshLayout.isRefreshing = false
        activity.mAdapter.e(data)
    }
}
