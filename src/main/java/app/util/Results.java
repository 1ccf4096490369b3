package app.util;

import java.lang.reflect.Field;

import kotlin.Result;

/**
 * Java reads of a boxed kotlin.Result (as the data layer's LiveData hands them out): the value it
 * holds, which is a Result.Failure when the call failed. Kotlin reads it inline; Java can't reach
 * the field, so it is read here.
 */
public final class Results {
    private static final Field VALUE;

    static {
        try {
            VALUE = Result.class.getDeclaredField("value");
            VALUE.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object value(Object result) {
        try {
            return VALUE.get(result);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
