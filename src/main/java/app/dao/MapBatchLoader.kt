package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapBatchLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries go in after the common ones and override them.
    params.putAll(map)
    return api.getModelGames(params).await()
}
