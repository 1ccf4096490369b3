/*
 * Resumable callback that exposes its CoroutineContext and takes a result object through
 * resumeWith.
 */
package app.coroutine;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
