package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapClearLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller's map is merged last, so its keys override common ones.
    params.putAll(map)
    return api.deleteUserMsg(params).await()
}
