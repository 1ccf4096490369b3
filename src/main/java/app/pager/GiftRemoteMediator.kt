/*
 * Fills the gift cache from the server for a Room-backed pager. A refresh starts at page 1, a
 * prepend reports the end at once, and an append resumes from the next-page key stored under
 * "query_gift". The page is fetched outside any transaction, and then GiftCacheSaver stores it
 * inside one. The flag the saver sets becomes the end-of-pagination result, and any exception
 * becomes MediatorResult.Error.
 */
package app.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.network.await
import app.network.ApiClient
import app.util2.AppUtils
import com.syradex.emu.logic.database.App
import com.syradex.emu.logic.database.AppDatabase
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalPagingApi::class)
class GiftRemoteMediator(
    private val db: AppDatabase
) : RemoteMediator<Int, App>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, App>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> "1"
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val loader: RemoteKeyLoader = RemoteKeyLoader()
                    val remoteKey = db.withTransaction { loader.load() }
                    // A stored null key means the last page was already saved, so no request is
                    // made.
                    if (remoteKey!!.nextKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey.nextKey
                }
            }
            // Pages hold 20 gifts and are requested with the token from AppUtils.generateToken.
            val params = mapOf("page" to page, "limit" to "20", "unionid" to AppUtils.generateToken())
            val allParams = ApiClient.buildCommonParams()
            allParams.putAll(params)
            val response = ApiClient.api.getMyGiftList(allParams).await()
            // Set by the saver inside the transaction
            val endOfPaginationReached = Ref.BooleanRef().apply { element = true }
            // The flag lives outside this block so the saver's answer is still readable after the
            // transaction ends.
            db.withTransaction {
                val saver: GiftCacheSaver = GiftCacheSaver(loadType, endOfPaginationReached, response)
                saver.save()
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached.element)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
