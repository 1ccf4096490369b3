package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapKeyLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries replace common parameters sharing the same key.
    params.putAll(map)
    return api.getRecommendedGames(params).await()
}
