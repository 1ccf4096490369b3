package app.dao

import com.syradex.emu.logic.database.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appUpdateTask(app: App) {
    // Runs updateOrInsertApp on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        updateOrInsertApp(app)
    }
}

// Runs the UpdateOrInsertApp block (update the row, else insert it).
private fun updateOrInsertApp(app: App) {
    UpdateOrInsertApp(app, null).invoke(null, null)
}

// Java launches this block as `new AppUpdateTask(app, null)`: a suspend lambda that runs appUpdateTask.
class AppUpdateTask(private val app: App, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = appUpdateTask(app)
}
