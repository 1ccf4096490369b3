package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The built app's merged Observer lambdas (ids 23, 25, 26, 27): each hands the observed value on
 * to its function, whatever the id.
 */
public final class g1_2 implements Observer {
    public final int id;
    public final Function1 function;

    public g1_2(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
