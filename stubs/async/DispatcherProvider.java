// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlinx.coroutines.Dispatchers.
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
