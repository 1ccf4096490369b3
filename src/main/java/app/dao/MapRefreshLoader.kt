package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapRefreshLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values take precedence over common parameters with equal keys.
    params.putAll(map)
    return Result.success(api.getNewModels(params).await())
}


// Java builds this block as `new MapRefreshLoader(..., null)`: a suspend lambda that runs mapRefreshLoader.
class MapRefreshLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapRefreshLoader(map)
}
