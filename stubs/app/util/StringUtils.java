// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to android.text.TextUtils (isEmpty) and kotlinx.coroutines
// (handleUncaughtCoroutineException, the last resort for a coroutine's exception).
package app.util;

import android.text.TextUtils;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static void handleUncaughtException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
