package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapSyncLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Common parameters first, then caller entries, which win on collision.
    params.putAll(map)
    return api.getNewsList(params).await()
}
