package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun emptyMapSendRequest(): Result<Any> {
    // Sends common parameters alone; a failed await throws, not Result.failure.
    return Result.success(ApiClient.api.run { getFloatingWindow(ApiClient.buildCommonParams()).await() })
}
