package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapClearLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller's map is merged last, so its keys override common ones.
    params.putAll(map)
    return Result.success(api.deleteUserMsg(params).await())
}


// Java builds this block as `new MapClearLoader(..., null)`: a suspend lambda that runs mapClearLoader.
class MapClearLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapClearLoader(map)
}
