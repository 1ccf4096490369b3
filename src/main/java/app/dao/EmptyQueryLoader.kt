package app.dao

import app.network.ApiClient
import app.network.await

suspend fun emptyQueryLoader(): Result<Any> {
    val api = ApiClient.api
    // The request carries just the common parameters, nothing caller-specific.
    val map = ApiClient.buildCommonParams()
    return Result.success(api.getChannelPlay(map).await())
}


// Java builds this block as `new EmptyQueryLoader(..., null)`: a suspend lambda that runs emptyQueryLoader.
class EmptyQueryLoader(completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = emptyQueryLoader()
}
