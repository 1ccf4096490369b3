// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Intrinsics.
package app.util;

/** The same helper under another recovered name. */
public final class c_2 extends app.util.Intrinsics {
    private c_2() {
    }
}
