package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapCopyLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller's entries are merged last and override duplicate common keys.
    params.putAll(map)
    return Result.success(api.getRankingList(params).await())
}


// Java builds this block as `new MapCopyLoader(..., null)`: a suspend lambda that runs mapCopyLoader.
class MapCopyLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapCopyLoader(map)
}
