// Stand-in for paging-runtime's suspend PagingDataAdapter.submitData(pagingData) (paging-runtime is not
// served; the Java stand-in PagingDataAdapter cannot declare a suspend member): Kotlin callers import
// androidx.paging.submitData. `collect` is the name the recovered code calls the same member by.
package androidx.paging

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun PagingDataAdapter<*, *>.submitData(pagingData: PagingData<*>) {
    val adapter = this as PagingDataAdapter<Any, *>
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        adapter.submitData(pagingData as PagingData<Any>, continuation)
    }
}

suspend fun PagingDataAdapter<*, *>.collect(pagingData: PagingData<*>) = submitData(pagingData)

// `e` is the name the recovered room and free-VIP record refreshers call submitData by.
suspend fun PagingDataAdapter<*, *>.e(pagingData: PagingData<*>) = submitData(pagingData)
