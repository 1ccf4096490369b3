package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSearchRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged last; Result here always wraps success.
    return Result.success(ApiClient.api.run { getGiftList(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapSearchRequest(..., null)`: a suspend lambda that runs mapSearchRequest.
class MapSearchRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSearchRequest(params)
}
