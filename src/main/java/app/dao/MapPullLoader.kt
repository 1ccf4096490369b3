package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapPullLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller map is applied after the common parameters, overriding them.
    params.putAll(map)
    return api.getRecommendApps(params).await()
}
