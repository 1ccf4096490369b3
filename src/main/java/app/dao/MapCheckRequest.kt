package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapCheckRequest(params: Map<String, Any>): Result<Any> {
    // Common params first, then caller params overwrite any matching keys.
    return Result.success(ApiClient.api.run { getRecommendClasses(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapCheckRequest(..., null)`: a suspend lambda that runs mapCheckRequest.
class MapCheckRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapCheckRequest(params)
}
