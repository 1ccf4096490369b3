package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapDeleteLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller-supplied keys overwrite matching common parameters before the request.
    params.putAll(map)
    return api.createRoom(params).await()
}
