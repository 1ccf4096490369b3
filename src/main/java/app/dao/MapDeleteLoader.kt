package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapDeleteLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller-supplied keys overwrite matching common parameters before the request.
    params.putAll(map)
    return Result.success(api.createRoom(params).await())
}


// Java builds this block as `new MapDeleteLoader(..., null)`: a suspend lambda that runs mapDeleteLoader.
class MapDeleteLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapDeleteLoader(map)
}
