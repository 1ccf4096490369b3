package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSyncLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Common parameters first, then caller entries, which win on collision.
    params.putAll(map)
    return Result.success(api.getNewsList(params).await())
}


// Java builds this block as `new MapSyncLoader(..., null)`: a suspend lambda that runs mapSyncLoader.
class MapSyncLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSyncLoader(map)
}
