package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapSaveRequest(params: Map<String, Any>): Result<Any> {
    // Caller values win over common params on duplicate keys.
    return Result.success(ApiClient.api.run { setRoomType(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
