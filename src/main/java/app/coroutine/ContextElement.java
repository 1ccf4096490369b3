/*
 * Base for a context entry that is itself a one-element context. It reports its own key and folds
 * by applying the operation once to the initial value and itself. It passes get, minusKey and plus
 * to shared helpers.
 */
package app.coroutine;

import f8.p;

public abstract class ContextElement implements Element {

    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }


    @Override
    public CoroutineContext minusKey(Key key) {
        return v2.a_2.z(this, key);
    }

    @Override
    public Element get(Key key) {
        return v2.a_2.l(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, p operation) {
        // With a single element, fold(x, op) is just op(x, this).
        return operation.i(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        b2.c_2.p(context, "context");
        return i2.a_2.w(this, context);
    }
}
