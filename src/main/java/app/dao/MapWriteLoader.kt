package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapWriteLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller keys overwrite any common parameter with the same name.
    params.putAll(map)
    return Result.success(api.deleteReceivedGift(params).await())
}


// Java builds this block as `new MapWriteLoader(..., null)`: a suspend lambda that runs mapWriteLoader.
class MapWriteLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapWriteLoader(map)
}
