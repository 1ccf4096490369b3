package app.dao

import app.network.ApiClient
import okhttp3.MultipartBody
import app.network.await

suspend fun multipartPartRequest(params: Map<String, Any>, part: MultipartBody.Part): Result<Any> {
    // The part travels beside the merged map; caller keys override.
    return Result.success(ApiClient.api.run { updateUserInfoWithImage(ApiClient.buildCommonParams().apply { putAll(params) }, part).await() })
}


// Java builds this block as `new MultipartPartRequest(..., null)`: a suspend lambda that runs multipartPartRequest.
class MultipartPartRequest(private val params: Map<String, Any>, private val part: MultipartBody.Part, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = multipartPartRequest(params, part)
}
