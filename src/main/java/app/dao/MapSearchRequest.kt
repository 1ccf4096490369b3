package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapSearchRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged last; Result here always wraps success.
    return Result.success(ApiClient.api.run { getGiftList(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
