package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapPullLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller map is applied after the common parameters, overriding them.
    params.putAll(map)
    return Result.success(api.getRecommendApps(params).await())
}


// Java builds this block as `new MapPullLoader(..., null)`: a suspend lambda that runs mapPullLoader.
class MapPullLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapPullLoader(map)
}
