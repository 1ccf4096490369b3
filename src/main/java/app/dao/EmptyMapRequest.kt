package app.dao

import app.network.ApiClient
import retrofit2.await

suspend fun emptyMapRequest(): Result<Any> {
    // Sends only the common parameters; await failures throw out.
    return Result.success(ApiClient.api.run { getAppConfig(ApiClient.buildCommonParams()).await() })
}
