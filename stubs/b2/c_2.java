// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Intrinsics.
package b2;

import kotlin.jvm.internal.Intrinsics;

/** The same helper under another recovered name. */
public final class c_2 extends app.util.Intrinsics {
    private c_2() {
    }

    public static boolean I(java.io.File file, java.io.InputStream stream) {
        return com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(file, stream);
    }
}
