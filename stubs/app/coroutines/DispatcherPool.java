// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlinx.coroutines.Dispatchers.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
