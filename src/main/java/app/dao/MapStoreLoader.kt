package app.dao

import app.network.ApiClient
import calls.await

suspend fun mapStoreLoader(map: Map<String, Any>): Result<Any> {
    val api = ApiClient.api
    val params = ApiClient.buildCommonParams()
    // Caller values override common parameters when the keys are equal.
    params.putAll(map)
    return api.doVipTimeLength(params).await()
}
