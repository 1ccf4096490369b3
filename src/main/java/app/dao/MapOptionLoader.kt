package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapOptionLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    // Caller values override common ones on matching keys.
    val params = ApiClient.buildCommonParams()
    params.putAll(map)
    return api.getUserPoints(params).await()
}
