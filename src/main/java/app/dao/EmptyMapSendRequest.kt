package app.dao

import app.network.ApiClient
import app.network.await

suspend fun emptyMapSendRequest(): Result<Any> {
    // Sends common parameters alone; a failed await throws, not Result.failure.
    return Result.success(ApiClient.api.run { getFloatingWindow(ApiClient.buildCommonParams()).await() })
}


// Java builds this block as `new EmptyMapSendRequest(..., null)`: a suspend lambda that runs emptyMapSendRequest.
class EmptyMapSendRequest(completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = emptyMapSendRequest()
}
