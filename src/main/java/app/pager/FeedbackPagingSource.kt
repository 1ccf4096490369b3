package app.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiClient
import app.network.await
import app.util2.AppPreferences
import com.syradex.emu.logic.model.FeedbackListBean

/**
 * The signed-in user's feedback messages with their replies (usermsglist), by Int page numbers
 * starting at 1 (HistoryFactory makes one per generation; FeedbackListActivity shows them). An
 * empty page ends the list, and so does a page that brings no message this source has not
 * already loaded (a server that answers every page with the whole list).
 */
class FeedbackPagingSource : PagingSource<Int, FeedbackListBean.FeedbackBean>() {

    private val loadedIds = HashSet<String>()

    override fun getRefreshKey(state: PagingState<Int, FeedbackListBean.FeedbackBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedbackListBean.FeedbackBean> = try {
        val page = params.key ?: 1
        val map = ApiClient.buildCommonParams().apply {
            put("unionid", AppPreferences.getUnionId() ?: "")
            put("page", "$page")
        }
        val data = ApiClient.api.getUserMsgList(map).await().data.orEmpty()
        val fresh = data.filter { loadedIds.add(it.id) }
        LoadResult.Page(fresh, if (page == 1) null else page - 1, if (fresh.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
