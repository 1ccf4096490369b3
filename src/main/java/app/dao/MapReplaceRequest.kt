package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapReplaceRequest(params: Map<String, Any>): Result<Any> {
    // Caller params override common params sharing a key; failures throw.
    return Result.success(ApiClient.api.run { replaceMap(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
