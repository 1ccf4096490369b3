package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapLoadLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Duplicate keys end up with the caller's value, not the common one.
    params.putAll(map)
    return Result.success(api.getUserMsg(params).await())
}


// Java builds this block as `new MapLoadLoader(..., null)`: a suspend lambda that runs mapLoadLoader.
class MapLoadLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapLoadLoader(map)
}
