package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun emptyMapFetchRequest(): Result<Any> {
    // Only common parameters are sent; errors propagate from await.
    return Result.success(ApiClient.api.run { getEmulators(ApiClient.buildCommonParams()).await() })
}
