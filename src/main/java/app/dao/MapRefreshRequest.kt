package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapRefreshRequest(params: Map<String, Any>): Result<Any> {
    // Merges params over common params; success is the only Result case.
    return Result.success(ApiClient.api.run { getCustomInfoRecommend(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
