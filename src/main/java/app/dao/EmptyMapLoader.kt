package app.dao

import app.network.ApiClient
import calls.await

suspend fun emptyMapLoader(): Result<Any> {
    val api = ApiClient.api
    // Only the common parameters are sent; this request takes no input.
    val map = ApiClient.buildCommonParams()
    return api.getIconNav(map).await()
}
