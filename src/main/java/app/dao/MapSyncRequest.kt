package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSyncRequest(params: Map<String, Any>): Result<Any> {
    // putAll last means caller keys replace matching common parameters.
    return Result.success(ApiClient.api.run { replyUserMsg(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapSyncRequest(..., null)`: a suspend lambda that runs mapSyncRequest.
class MapSyncRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSyncRequest(params)
}
