package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapSnapshotLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller entries are added last, so they override common keys.
    params.putAll(map)
    return api.getGoldFinger(params).await()
}
