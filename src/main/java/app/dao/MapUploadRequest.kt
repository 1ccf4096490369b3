package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapUploadRequest(params: Map<String, Any>): Result<Any> {
    // putAll after common params, so caller values replace duplicate keys.
    return Result.success(ApiClient.api.run { getAvatar(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapUploadRequest(..., null)`: a suspend lambda that runs mapUploadRequest.
class MapUploadRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapUploadRequest(params)
}
