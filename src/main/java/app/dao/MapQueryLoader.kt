package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapQueryLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values replace common parameters that share the same key.
    params.putAll(map)
    return api.getOldNameList(params).await()
}
