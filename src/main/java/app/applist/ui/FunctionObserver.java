/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, handing each emitted value
 * straight to it. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal whatever their kind.
 */
package app.applist.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    // Every kind forwards to the wrapped function in the same way
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }

    @Override
    public final boolean equals(Object object) {
        // Any other observer that also exposes a function delegate counts as equal when the
        // delegates are equal.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
