/*
 * The context with no elements, shared as EMPTY. Lookups return null and fold returns the initial
 * value untouched. Removing a key returns itself, and plus returns the other context, making it
 * the identity for plus.
 */
package app.coroutine;

import f8.p;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    /**
     * ContextFoldOp compares against EMPTY by reference, so a separately created instance would
     * not be recognized as empty.
     */
    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();


    @Override
    public final Element get(Key key) {
        b2.c_2.p(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, p operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        b2.c_2.p(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        b2.c_2.p(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
