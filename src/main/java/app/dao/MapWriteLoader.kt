package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapWriteLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller keys overwrite any common parameter with the same name.
    params.putAll(map)
    return api.deleteReceivedGift(params).await()
}
