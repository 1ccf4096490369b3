package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapSnapshotLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries are added last, so they override common keys.
    params.putAll(map)
    return Result.success(api.getGoldFinger(params).await())
}


// Java builds this block as `new MapSnapshotLoader(..., null)`: a suspend lambda that runs mapSnapshotLoader.
class MapSnapshotLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapSnapshotLoader(map)
}
