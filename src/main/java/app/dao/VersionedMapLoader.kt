package app.dao

import app.network.ApiClient
import calls.await

suspend fun versionedMapLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    // The given map is sent as is, without the common parameters.
    return api.getHostRoomList(map).await()
}
