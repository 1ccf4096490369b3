package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapLoadLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Duplicate keys end up with the caller's value, not the common one.
    params.putAll(map)
    return api.getUserMsg(params).await()
}
