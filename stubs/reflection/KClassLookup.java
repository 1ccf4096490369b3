// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassLookup {
    private KClassLookup() {
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
