package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapUpdateRequest(params: Map<String, Any>): Result<Any> {
    // putAll after common params lets caller values replace duplicates.
    return Result.success(ApiClient.api.run { updateUserInfo(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapUpdateRequest(..., null)`: a suspend lambda that runs mapUpdateRequest.
class MapUpdateRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapUpdateRequest(params)
}
