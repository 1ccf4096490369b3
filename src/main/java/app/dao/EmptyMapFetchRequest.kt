package app.dao

import app.network.ApiClient
import app.network.await

suspend fun emptyMapFetchRequest(): Result<Any> {
    // Only common parameters are sent; errors propagate from await.
    return Result.success(ApiClient.api.run { getEmulators(ApiClient.buildCommonParams()).await() })
}


// Java builds this block as `new EmptyMapFetchRequest(..., null)`: a suspend lambda that runs emptyMapFetchRequest.
class EmptyMapFetchRequest(completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = emptyMapFetchRequest()
}
