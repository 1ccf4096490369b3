package app.dao

import app.network.ApiClient
import app.network.await

suspend fun mapStoreLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values override common parameters when the keys are equal.
    params.putAll(map)
    return Result.success(api.doVipTimeLength(params).await())
}


// Java builds this block as `new MapStoreLoader(..., null)`: a suspend lambda that runs mapStoreLoader.
class MapStoreLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapStoreLoader(map)
}
