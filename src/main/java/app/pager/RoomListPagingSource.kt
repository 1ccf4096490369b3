/*
 * Pages the hall's room list for Paging 3: each load requests one page of rooms and returns it
 * with the next page number. It stops at the first null or empty result and turns any exception
 * into an error result.
 */
package app.pager

import app.dao.AppRepository
import com.syradex.emu.logic.model.RoomListBean
import kotlin.random.Random
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.network.ApiClient
import app.network.await

class RoomListPagingSource : PagingSource<Int, RoomListBean.DataBean>() {

    override fun getRefreshKey(state: PagingState<Int, RoomListBean.DataBean>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.run {
                // With prevKey never set, a page loaded as 2 has nextKey 3 and refreshes at 2.
                this.prevKey?.plus(1) ?: this.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RoomListBean.DataBean> = run {
        val page = params.key ?: 1
        // A new path id is drawn on every load: nextInt(10000) gives 0 to 9999, so id runs from 1
        // to 10000.
        val handler = Random.nextInt(10000)
        try {
            val id = (handler + 1).toString()
            // These keys are put over the common parameters, so any common key with the same name
            // is replaced.
            val query = mapOf("gameid" to "", "page" to "$page", "showtype" to "1")
            val versions = ApiClient.api.getRoomList(id, ApiClient.buildCommonParams().apply { putAll(query) }).await()
            if (versions.data.isNullOrEmpty()) {
                LoadResult.Page<Int, RoomListBean.DataBean>(emptyList(), null, null)
            } else LoadResult.Page<Int, RoomListBean.DataBean>(
                versions.data,
                null, page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error<Int, RoomListBean.DataBean>(e)
        }
    }
}
