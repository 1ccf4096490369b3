package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapKeyLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries replace common parameters sharing the same key.
    params.putAll(map)
    return Result.success(api.getRecommendedGames(params).await())
}


// Java builds this block as `new MapKeyLoader(..., null)`: a suspend lambda that runs mapKeyLoader.
class MapKeyLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapKeyLoader(map)
}
