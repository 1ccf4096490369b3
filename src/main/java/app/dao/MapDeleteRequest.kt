package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapDeleteRequest(params: Map<String, Any>): Result<Any> {
    // Caller keys replace common ones; an await failure throws directly.
    return Result.success(ApiClient.api.run { sendSmsCode(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapDeleteRequest(..., null)`: a suspend lambda that runs mapDeleteRequest.
class MapDeleteRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapDeleteRequest(params)
}
