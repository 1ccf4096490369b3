package app.dao

import app.network.ApiClient
import app.network.await

suspend fun unionIdRequest(unionId: String): Result<Any> {
    // Overrides any "unionid" from common params; a failed await throws, never Result.failure.
    return Result.success(ApiClient.api.run { getVipTimeLength(ApiClient.buildCommonParams().apply { put("unionid", unionId) }).await() })
}


// Java builds this block as `new UnionIdRequest(..., null)`: a suspend lambda that runs unionIdRequest.
class UnionIdRequest(private val unionId: String, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = unionIdRequest(unionId)
}
