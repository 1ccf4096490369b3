/*
 * Pages the app list for one action type and id from the server, one page per request and forward
 * only. Each non-empty result goes through GameLauncher.prepareAll and points to the next page
 * number. An empty or null result ends paging, and any exception becomes LoadResult.Error.
 */
package app.pager

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.network.await
import app.network.ApiClient
import app.util2.GameLauncher
import com.syradex.emu.logic.database.App

class AppActionPagingSource(private val mActionType: String, private val mMid: String) : PagingSource<Int, App>() {
    override fun getRefreshKey(state: PagingState<Int, App>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Keys step by one, so the refresh key is the anchor page's own key. Because prevKey
            // is always null here, a page loaded with key 3 (nextKey 4) gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, App> {
        return try {
            // A null key means the first load, which asks for page 1.
            val currentPage = params.key ?: 1
            val params = mapOf("actiontype" to mActionType, "mid" to mMid, "page" to "$currentPage")
            val allParams = ApiClient.buildCommonParams()
            allParams.putAll(params)
            val response = ApiClient.api.getActionAppList(allParams).await()
            val data = response.data
            if (data.isNullOrEmpty()) LoadResult.Page(emptyList(), null, null)
            else LoadResult.Page(GameLauncher.prepareAll(data), null, currentPage + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
