// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlinx.coroutines.flow (Flow.collect, collectLatest).
package flowhelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object CoroutineAwait {
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }
}
