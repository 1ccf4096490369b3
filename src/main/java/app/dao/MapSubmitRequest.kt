package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSubmitRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged last; errors from await propagate as exceptions.
    return Result.success(ApiClient.api.run { getCheats(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapSubmitRequest(..., null)`: a suspend lambda that runs mapSubmitRequest.
class MapSubmitRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSubmitRequest(params)
}
