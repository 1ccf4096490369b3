// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.collections.CollectionsKt.arrayListOf.
package helpers;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
