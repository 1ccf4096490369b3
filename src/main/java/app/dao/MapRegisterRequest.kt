package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapRegisterRequest(params: Map<String, Any>): Result<Any> {
    // Phone sign-in ({phone, code}, reguser): the server registers a new number and logs it in.
    // Caller keys replace common ones; an await failure throws directly.
    return Result.success(ApiClient.api.run { registerUser(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}


// Java builds this block as `new MapRegisterRequest(..., null)`: a suspend lambda that runs mapRegisterRequest.
class MapRegisterRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapRegisterRequest(params)
}
