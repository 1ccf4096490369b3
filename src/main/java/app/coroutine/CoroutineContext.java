package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * get returns null when no element has the key, as the empty context always does.
 */
public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
