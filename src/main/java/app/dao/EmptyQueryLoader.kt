package app.dao

import app.network.ApiClient
import calls.await

suspend fun emptyQueryLoader(): Result<Any> {
    val api = ApiClient.api
    // The request carries just the common parameters, nothing caller-specific.
    val map = ApiClient.buildCommonParams()
    return api.getChannelPlay(map).await()
}
