/*
 * A set of elements looked up by key that can be folded, have a key removed, or be merged with
 * another context.
 */
package app.coroutine;

import f8.p;

public interface CoroutineContext {
    Object fold(Object initial, p operation);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
