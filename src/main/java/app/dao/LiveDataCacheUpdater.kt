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

// Java builds this block as `new LiveDataCacheUpdater(block, null)`: the liveData block that runs liveDataCacheUpdator.
class LiveDataCacheUpdater(private val block: suspend () -> Result<Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend (LiveDataScope<Result<Any>>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<Result<Any>>) = liveDataCacheUpdator(liveData, block)
}
