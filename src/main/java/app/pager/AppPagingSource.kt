/*
 * Serves the tag and category app list to Paging 3: each load turns the non-null filters and the
 * page number into query parameters, fetches one page from the API and returns it with local state
 * attached. The first null or empty page ends the list.
 */
package app.pager

import app.dao.AppRepository
import app.util2.GameLauncher
import com.syradex.emu.logic.database.App
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.network.ApiClient
import app.network.await

class AppPagingSource(val tagName: String?, val catId: String?, val pString: String?) : PagingSource<Int, App>() {

    override fun getRefreshKey(state: PagingState<Int, App>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Load never sets prevKey, so the refresh key comes from nextKey minus one. An anchor page
        // with nextKey 4 refreshes at page 3.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, App> = try {
        val page = params.key ?: 1
        val map = LinkedHashMap<String, String>().apply {
            tagName?.let { put("tagname", it) }
            catId?.let {put("catid",it)}
            pString?.let { put("keyid", it) }
            put("page", "$page")
        }
        val version = ApiClient.api.getTagApps(ApiClient.buildCommonParams().apply { putAll(map) }).await()
        // An empty result gets no next key, which stops further appends. Exceptions become
        // LoadResult.Error below.
        if (version.data == null || version.data.isEmpty()) {
            LoadResult.Page<Int, App>(emptyList(), null, null)
        } else LoadResult.Page<Int, App>(
            GameLauncher.attachLocalState(version.data),
            null, page + 1
        )
    } catch (e: Exception) {
        LoadResult.Error<Int, App>(e)
    }
}
