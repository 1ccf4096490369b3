package app.dao

import app.network.ApiClient
import app.network.await

suspend fun versionedMapLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    // The given map is sent as is, without the common parameters.
    return Result.success(api.getHostRoomList(map).await())
}


// Java builds this block as `new VersionedMapLoader(..., null)`: a suspend lambda that runs versionedMapLoader.
class VersionedMapLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = versionedMapLoader(map)
}
