package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapCopyLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller's entries are merged last and override duplicate common keys.
    params.putAll(map)
    return api.getRankingList(params).await()
}
