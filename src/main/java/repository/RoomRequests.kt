package repository

import app.network.ApiClient
import app.network.await

// Request blocks the room and detail screens build from Java as `new X(map, null)`, in the style of
// the app/dao requests: each is a suspend lambda that sends the map with the common parameters
// (the caller's keys win) and yields the server's answer as a Result.

// Create a netplay room (api/createroom) -> CreateRoomBean.
class CreateRoomRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke(): Result<Any> =
        Result.success(ApiClient.api.run { createRoom(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}

// Mark a created room as started (api/roomtype with isstart=1) -> BaseBean.
class StartRoomRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke(): Result<Any> =
        Result.success(ApiClient.api.run { setRoomType(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}

// The games that share a game's tags (api/tagshow, {game_id, tagname}) -> AppListBean.
class TagAppsRequest(private val params: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke(): Result<Any> =
        Result.success(ApiClient.api.run { getTagApps(ApiClient.buildCommonParams().apply { putAll(params) }).await() })
}
