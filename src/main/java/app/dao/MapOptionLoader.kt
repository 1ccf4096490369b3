package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapOptionLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    // Caller values override common ones on matching keys.
    val params = ApiClient.buildCommonParams()
    params.putAll(map)
    return Result.success(api.getUserPoints(params).await())
}


// Java builds this block as `new MapOptionLoader(..., null)`: a suspend lambda that runs mapOptionLoader.
class MapOptionLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapOptionLoader(map)
}
