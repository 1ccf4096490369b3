// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.collections.ArraysKt.
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
