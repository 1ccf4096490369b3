package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapUpdateRequest(params: Map<String, Any>): Result<Any> {
    // putAll after common params lets caller values replace duplicates.
    return Result.success(ApiClient.api.run { updateUserInfo(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
