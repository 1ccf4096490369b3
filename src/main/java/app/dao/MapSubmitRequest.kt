package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapSubmitRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged last; errors from await propagate as exceptions.
    return Result.success(ApiClient.api.run { getCheats(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
