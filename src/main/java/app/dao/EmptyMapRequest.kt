package app.dao

import app.network.ApiClient
import app.network.await

suspend fun emptyMapRequest(): Result<Any> {
    // Sends only the common parameters; await failures throw out.
    return Result.success(ApiClient.api.run { getAppConfig(ApiClient.buildCommonParams()).await() })
}


// Java builds this block as `new EmptyMapRequest(..., null)`: a suspend lambda that runs emptyMapRequest.
class EmptyMapRequest(completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = emptyMapRequest()
}
