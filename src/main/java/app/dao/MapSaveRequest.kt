package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSaveRequest(params: Map<String, Any>): Result<Any> {
    // Caller values win over common params on duplicate keys.
    return Result.success(ApiClient.api.run { setRoomType(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapSaveRequest(..., null)`: a suspend lambda that runs mapSaveRequest.
class MapSaveRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSaveRequest(params)
}
