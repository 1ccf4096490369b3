// Stand-in for com.google.gson.reflect.TypeToken (com.google.code.gson:gson) under the made-up name e6.a_2
// that the game helper's FloatWindowService uses. Gson's TypeToken only accepts direct subclasses, so this
// class can't extend it: it captures the type argument the same way.
package e6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Create as an anonymous subclass, new a_2&lt;List&lt;Integer&gt;&gt;() {}, and pass getType() to
 * Gson.fromJson.
 */
public abstract class a_2<T> {
    private final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
