package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapFetchRequest(params: Map<String, Any>): Result<Any> {
    // Duplicate keys in params overwrite the common ones before sending.
    return Result.success(ApiClient.api.run { joinRoom(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
