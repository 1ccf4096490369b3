package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapFetchLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // On duplicate keys the caller's value wins over the common one.
    params.putAll(map)
    return api.checkUpdate(params).await()
}
