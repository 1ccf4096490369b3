package app.dao

// Java builds this block as `new UnionIdLoader(map, null)` (MappingSource kind 3, the news dot of
// the home page and the mine page): the same request as MapReloadLoader (getNewsDot), under the
// name that caller uses.
class UnionIdLoader(private val map: Map<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Result<Any> {
    override suspend fun invoke() = mapReloadLoader(map)
}
