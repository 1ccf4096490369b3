/*
 * Builds the hall's room-list paging flow and hands each PagingData it emits to a
 * ConfrontationHallRefresher.
 */
package app.ui.callbacks
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.pager.RoomListPagingSource
import app.viewmodel.RoomRepository
import com.syradex.emu.logic.model.RoomListBean
import kotlinx.coroutines.flow.Flow

import com.syradex.emu.ui.activity.ConfrontationHallActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * The hall's room list, page by page (RoomListPagingSource, 20 rooms a page), cached in the view
 * model's scope.
 */
fun RoomRepository.ListRooms(): Flow<PagingData<RoomListBean.DataBean>> =
    Pager(PagingConfig(20)) { RoomListPagingSource() }.flow.cachedIn(viewModelScope)

class ConfrontationHallLoader(private val activity: ConfrontationHallActivity) {
    suspend fun load() {
        // Each call builds a new Pager that starts at page 1. collectLatest suspends until it is
        // cancelled, and it drops an unfinished refresh when newer PagingData arrives.
        activity.getHallViewModel().ListRooms().collectLatest(ConfrontationHallRefresher(activity)::refresh)
    }
}
