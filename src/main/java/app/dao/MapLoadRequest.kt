package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapLoadRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged over common params before the call.
    return Result.success(ApiClient.api.run { getUserMsgDot(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapLoadRequest(..., null)`: a suspend lambda that runs mapLoadRequest.
class MapLoadRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapLoadRequest(params)
}
