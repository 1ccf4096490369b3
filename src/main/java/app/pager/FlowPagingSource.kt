package app.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiClient
import app.network.await
import app.util2.AppPreferences
import com.syradex.emu.logic.model.FlowBean

/**
 * The signed-in user's free-VIP record (getwinprizeflow), by Int page numbers starting at 1
 * (PagingFactory makes one per generation; FreeVIPRecordActivity shows them through FlowAdapter).
 * An empty page ends the list, and so does a page that brings no entry this source has not
 * already loaded (a server that answers every page with the whole list).
 */
class FlowPagingSource : PagingSource<Int, FlowBean.DataBean>() {

    private val loaded = HashSet<FlowBean.DataBean>()

    override fun getRefreshKey(state: PagingState<Int, FlowBean.DataBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FlowBean.DataBean> = try {
        val page = params.key ?: 1
        val map = ApiClient.buildCommonParams().apply {
            put("unionid", AppPreferences.getUnionId() ?: "")
            put("page", "$page")
        }
        val data = ApiClient.api.getWinPrizeFlow(map).await().data.orEmpty()
        val fresh = data.filter { loaded.add(it) }
        LoadResult.Page(fresh, if (page == 1) null else page - 1, if (fresh.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
