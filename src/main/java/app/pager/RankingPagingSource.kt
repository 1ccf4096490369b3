/*
 * Pages apps from the server, either as a ranking list or as keyword search results depending on
 * kind, one page per request and forward only. Each non-empty list goes through
 * GameLauncher.prepareAll and points to the next page number. An empty or null list ends paging.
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

// kind 0: ranking list for the id in key; any other kind: keyword search
class RankingPagingSource(private val key: String, private val kind: Int) : PagingSource<Int, App>() {
    override fun getRefreshKey(state: PagingState<Int, App>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Keys step by one. Because prevKey is always null, the refresh key is nextKey minus
            // one, so an anchor on the page with nextKey 4 reloads page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, App> {
        return try {
            val currentPage = params.key ?: 1
            val list = if (kind.toInt() == 0) {
                val params = mapOf("ac" to "hitslist", "mid" to key, "page" to "$currentPage")
                val allParams = ApiClient.buildCommonParams()
                allParams.putAll(params)
                val value = ApiClient.api.getRankingListDetail(allParams).await().list
                value
            } else {
                val params = mapOf("keyword" to key, "page" to "$currentPage")
                val allParams = ApiClient.buildCommonParams()
                allParams.putAll(params)
                val value = ApiClient.api.searchApps(allParams).await().list
                value
            }
            if (list.isNullOrEmpty()) {
                LoadResult.Page(emptyList(), null, null)
            } else {
                LoadResult.Page(GameLauncher.prepareAll(list), null, currentPage + 1)
            }
        } catch (e: Exception) {
            // For kind 0 the error carries a new Throwable whose cause is the caught exception;
            // for other kinds it carries the exception itself.
            if (kind == 0) LoadResult.Error(Throwable(e)) else LoadResult.Error(e)
        }
    }
}
