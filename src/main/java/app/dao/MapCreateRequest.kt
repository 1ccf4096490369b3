package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapCreateRequest(params: Map<String, Any>): Result<Any> {
    // Caller params overwrite any common key of the same name.
    return Result.success(ApiClient.api.run { getGameStartAd(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapCreateRequest(..., null)`: a suspend lambda that runs mapCreateRequest.
class MapCreateRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapCreateRequest(params)
}
