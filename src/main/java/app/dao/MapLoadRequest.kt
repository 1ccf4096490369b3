package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapLoadRequest(params: Map<String, Any>): Result<Any> {
    // Caller params merged over common params before the call.
    return Result.success(ApiClient.api.run { getUserMsgDot(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
