package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapCreateRequest(params: Map<String, Any>): Result<Any> {
    // Caller params overwrite any common key of the same name.
    return Result.success(ApiClient.api.run { getGameStartAd(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
