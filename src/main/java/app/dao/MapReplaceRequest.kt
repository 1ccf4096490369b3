package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapReplaceRequest(params: Map<String, Any>): Result<Any> {
    // Caller params override common params sharing a key; failures throw.
    return Result.success(ApiClient.api.run { replaceMap(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapReplaceRequest(..., null)`: a suspend lambda that runs mapReplaceRequest.
class MapReplaceRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapReplaceRequest(params)
}
