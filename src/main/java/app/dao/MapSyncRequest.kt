package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun mapSyncRequest(params: Map<String, Any>): Result<Any> {
    // putAll last means caller keys replace matching common parameters.
    return Result.success(ApiClient.api.run { replyUserMsg(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
