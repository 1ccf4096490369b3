package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapReloadLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Entries from the caller replace common ones sharing a key.
    params.putAll(map)
    return api.getNewsDot(params).await()
}
