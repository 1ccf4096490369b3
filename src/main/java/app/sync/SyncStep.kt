/*
 * Loads one page of rows for a cursor query, registering the query's table observer with the
 * database tracker once. The first page, marked by an item count of -1, runs as a transaction
 * through InitialLoadStep. Later pages load with the known count, then sync and refresh the
 * tracker, returning the invalid result if the query was flagged.
 */
package app.sync

import database.TableObserver
import java.util.concurrent.atomic.AtomicBoolean
import loading.BindingAdapters
import paging.PageRequest
import paging.PageResult
import paging.RowConverter
import runtime.RuntimeHelpers

class SyncStep(private val owner: CursorQuery, private val flow: PageRequest) {

    suspend fun run(): PageResult {
        val observer = owner.observer
        val db = owner.database
        // The observer is added to the tracker only on the first run
        if ((observer.registered as AtomicBoolean).compareAndSet(false, true)) {
            val tracker = db.tracker
            tracker.addObserver(TableObserver(tracker, observer))
        }
        // An item count of -1 means no page has been loaded yet, so the full initial load runs
        // instead.
        val count = owner.itemCount.get()
        return if (count == -1) {
            RuntimeHelpers.withTransaction(db, InitialLoadStep(owner, flow, null)) as PageResult
        } else {
            val converter = RowConverter(2, owner)
            val page = BindingAdapters.loadPage(flow, owner.sourceQuery, db, count, converter)
            val tracker = db.tracker
            // The tracker is synced and refreshed after the page loads, so the invalid flag below
            // is read only after pending table changes are processed.
            tracker.sync()
            tracker.refreshRunnable.run()
            if (owner.invalidState.invalid) BindingAdapters.invalidResult else page
        }
    }
}
