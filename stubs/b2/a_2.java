// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.collections.MapsKt.
package b2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class a_2 {
    private a_2() {
    }

    public static Map k(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
