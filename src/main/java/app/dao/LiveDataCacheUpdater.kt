package app.dao

import androidx.lifecycle.LiveDataScope

suspend fun liveDataCacheUpdator(
    liveData: LiveDataScope<Result<Any>>,
    block: suspend () -> Result<Any>
) {
    // Any Exception thrown by block is emitted as a failure instead.
    val net = try {
        block.invoke()
    } catch (e: Exception) {
        Result.failure(e)
    }
    liveData.emit(net)
}
