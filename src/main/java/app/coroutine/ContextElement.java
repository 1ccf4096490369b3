package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * A context made of one element: fold applies the operation exactly once, to this element.
 */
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
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return i2.a_2.w(this, context);
    }
}
