package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapFetchRequest(params: Map<String, Any>): Result<Any> {
    // Duplicate keys in params overwrite the common ones before sending.
    return Result.success(ApiClient.api.run { joinRoom(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapFetchRequest(..., null)`: a suspend lambda that runs mapFetchRequest.
class MapFetchRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapFetchRequest(params)
}
