package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapRefreshRequest(params: Map<String, Any>): Result<Any> {
    // Merges params over common params; success is the only Result case.
    return Result.success(ApiClient.api.run { getCustomInfoRecommend(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapRefreshRequest(..., null)`: a suspend lambda that runs mapRefreshRequest.
class MapRefreshRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapRefreshRequest(params)
}
