package app.ui.callbacks

import com.syradex.emu.ui.activity.ConfrontationHallActivity
import kotlinx.coroutines.flow.collectLatest

class ConfrontationHallLoader(private val activity: ConfrontationHallActivity) {
    suspend fun load() {
        // collectLatest drops an unfinished refresh when a newer value arrives; this suspends
        // while the flow is collected.
        activity.hallViewModel.ListRooms().collectLatest(ConfrontationHallRefresher(activity)::refresh)
    }
}
