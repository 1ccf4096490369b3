package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapPostRequest(params: Map<String, Any>): Result<Any> {
    // Merged map sends caller keys in place of matching common ones.
    return Result.success(ApiClient.api.run { bindWxPhone(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
