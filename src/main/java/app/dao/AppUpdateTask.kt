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
