package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mergeMapRequest(params: Map<String, Any>): Result<Any> {
    // Caller keys win: putAll replaces any common parameter sharing a key.
    return Result.success(ApiClient.api.run { getGameDetail(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
