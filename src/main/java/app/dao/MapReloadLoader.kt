package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapReloadLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Entries from the caller replace common ones sharing a key.
    params.putAll(map)
    return Result.success(api.getNewsDot(params).await())
}


// Java builds this block as `new MapReloadLoader(..., null)`: a suspend lambda that runs mapReloadLoader.
class MapReloadLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapReloadLoader(map)
}
