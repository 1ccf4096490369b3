package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapCheckRequest(params: Map<String, Any>): Result<Any> {
    // Common params first, then caller params overwrite any matching keys.
    return Result.success(ApiClient.api.run { getRecommendClasses(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
