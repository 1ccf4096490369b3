package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapUploadRequest(params: Map<String, Any>): Result<Any> {
    // putAll after common params, so caller values replace duplicate keys.
    return Result.success(ApiClient.api.run { getAvatar(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
