package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mergeMapRequest(params: Map<String, Any>): Result<Any> {
    // Caller keys win: putAll replaces any common parameter sharing a key.
    return Result.success(ApiClient.api.run { getGameDetail(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MergeMapRequest(..., null)`: a suspend lambda that runs mergeMapRequest.
class MergeMapRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mergeMapRequest(params)
}
