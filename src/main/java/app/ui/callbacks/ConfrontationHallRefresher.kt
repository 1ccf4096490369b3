package app.ui.callbacks

import com.syradex.emu.ui.activity.ConfrontationHallActivity
import z0.k3_2

class ConfrontationHallRefresher(private val activity: ConfrontationHallActivity) {
    suspend fun refresh(data: k3_2) {
        // Clears the refreshing state before passing each new value to mAdapter.
        activity.mBinding.refresh.isRefreshing = false
        activity.mAdapter.e(data)
    }
}
