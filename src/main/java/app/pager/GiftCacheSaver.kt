/*
 * Writes one fetched page of gifts into the local cache and records the next page to request under
 * the "query_gift" label. The mediator calls it inside its database transaction, so clearing,
 * inserting and the key update commit together.
 */
package app.pager

import androidx.paging.LoadType
import app.dao.AppRepository
import app.dao2.GiftDao
import app.dao2.RemoteKey
import app.dao2.RemoteKeyDao
import com.syradex.emu.logic.model.MyGiftBean
import kotlin.jvm.internal.Ref

// Stores a fetched gift page and its remote key; resultFlag tells whether the end was reached.
class GiftCacheSaver(
    private val loadType: LoadType,
    private val resultFlag: Ref.BooleanRef,
    private val bean: MyGiftBean
) {
    suspend fun save() {
        // A refresh first clears the cached gifts and the stored key, so the new first page
        // replaces the old cache.
        if (loadType == LoadType.REFRESH) {
            val giftDao = AppRepository.getDataBase2() as GiftDao
            giftDao.deleteAll()
            val remoteKeyDao = AppRepository.getDataBase3() as RemoteKeyDao
            remoteKeyDao.deleteByLabel("query_gift")
        }
        val data = bean.data
        val gifts = data?.data
        if (gifts.isNullOrEmpty()) {
            AppRepository.runTransaction(RemoteKey("query_gift", null))
            resultFlag.element = true
            return
        }
        val giftDao = AppRepository.getDataBase2() as GiftDao
        giftDao.insertAll(gifts)
        // For example, current_page 2 of last_page 5 stores key "3", while page 5 of 5 stores
        // null.
        if (data.current_page >= data.last_page) {
            AppRepository.runTransaction(RemoteKey("query_gift", null))
            resultFlag.element = true
        } else {
            AppRepository.runTransaction(RemoteKey("query_gift", "${data.current_page + 1}"))
            resultFlag.element = false
        }
    }
}
