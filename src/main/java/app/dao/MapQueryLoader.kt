package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapQueryLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values replace common parameters that share the same key.
    params.putAll(map)
    return Result.success(api.getOldNameList(params).await())
}


// Java builds this block as `new MapQueryLoader(..., null)`: a suspend lambda that runs mapQueryLoader.
class MapQueryLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapQueryLoader(map)
}
