// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Reflection.
package runtime;

/** The same helper under another recovered name. */
public final class Reflection extends reflect.Reflection {
    private Reflection() {
    }
}
