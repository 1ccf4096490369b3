// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlinx.coroutines.Dispatchers (the Default dispatcher).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherRegistry() {
    }
}
