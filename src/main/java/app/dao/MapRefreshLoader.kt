package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapRefreshLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values take precedence over common parameters with equal keys.
    params.putAll(map)
    return api.getNewModels(params).await()
}
