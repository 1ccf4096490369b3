package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun unionIdRequest(unionId: String): Result<Any> {
    // Overrides any "unionid" from common params; a failed await throws, never Result.failure.
    return Result.success(ApiClient.api.run { getVipTimeLength(ApiClient.buildCommonParams().apply { put("unionid", unionId) }).await() })
}
