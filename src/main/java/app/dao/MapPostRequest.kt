package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapPostRequest(params: Map<String, Any>): Result<Any> {
    // Merged map sends caller keys in place of matching common ones.
    return Result.success(ApiClient.api.run { bindWxPhone(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapPostRequest(..., null)`: a suspend lambda that runs mapPostRequest.
class MapPostRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapPostRequest(params)
}
