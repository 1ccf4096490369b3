package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapQueryRequest(params: Map<String, Any>): Result<Any> {
    // Duplicate keys resolve to the caller's value; failures throw.
    return Result.success(ApiClient.api.run { receiveGift(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
