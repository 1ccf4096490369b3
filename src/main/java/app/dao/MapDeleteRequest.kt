package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapDeleteRequest(params: Map<String, Any>): Result<Any> {
    // Caller keys replace common ones; an await failure throws directly.
    return Result.success(ApiClient.api.run { sendSmsCode(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
