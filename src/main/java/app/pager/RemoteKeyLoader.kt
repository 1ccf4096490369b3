/*
 * Looks up the gift pager's remote key, stored under the "query_gift" label; the result may be
 * null.
 */
package app.pager

import app.dao.AppRepository
import app.dao2.RemoteKey
import app.dao2.RemoteKeyDao

class RemoteKeyLoader {
    suspend fun load(): RemoteKey? {
        val remoteKeyDao = AppRepository.getDataBase3() as RemoteKeyDao
        return remoteKeyDao.getCachedRemoteKey("query_gift")
    }
}
