package app.dao

import app.network.ApiClient
import okhttp3.MultipartBody
import retrofit2.await

suspend fun multipartPartRequest(params: Map<String, Any>, part: MultipartBody.Part): Result<Any> {
    // The part travels beside the merged map; caller keys override.
    return Result.success(ApiClient.api.run { updateUserInfoWithImage(ApiClient.buildCommonParams().apply { putAll(params) }, part).await() })
}
