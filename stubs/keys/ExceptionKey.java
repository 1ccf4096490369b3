// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlinx.coroutines.CoroutineExceptionHandler (its context key).
package keys;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionKey {
    public static final CoroutineExceptionHandler.Key HANDLER_KEY = CoroutineExceptionHandler.Key;

    private ExceptionKey() {
    }
}
