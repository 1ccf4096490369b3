package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapBatchLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries go in after the common ones and override them.
    params.putAll(map)
    return Result.success(api.getModelGames(params).await())
}


// Java builds this block as `new MapBatchLoader(..., null)`: a suspend lambda that runs mapBatchLoader.
class MapBatchLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapBatchLoader(map)
}
