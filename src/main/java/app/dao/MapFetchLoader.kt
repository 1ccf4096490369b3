package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapFetchLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // On duplicate keys the caller's value wins over the common one.
    params.putAll(map)
    return Result.success(api.checkUpdate(params).await())
}


// Java builds this block as `new MapFetchLoader(..., null)`: a suspend lambda that runs mapFetchLoader.
class MapFetchLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapFetchLoader(map)
}
