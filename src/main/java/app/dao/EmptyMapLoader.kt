package app.dao

import app.network.ApiClient
import app.network.await

suspend fun emptyMapLoader(): Result<Any> {
    val api = ApiClient.api
    // Only the common parameters are sent; this request takes no input.
    val map = ApiClient.buildCommonParams()
    return Result.success(api.getIconNav(map).await())
}


// Java builds this block as `new EmptyMapLoader(..., null)`: a suspend lambda that runs emptyMapLoader.
class EmptyMapLoader(completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = emptyMapLoader()
}
