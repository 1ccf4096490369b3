package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapQueryRequest(params: Map<String, Any>): Result<Any> {
    // Duplicate keys resolve to the caller's value; failures throw.
    return Result.success(ApiClient.api.run { receiveGift(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapQueryRequest(..., null)`: a suspend lambda that runs mapQueryRequest.
class MapQueryRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapQueryRequest(params)
}
