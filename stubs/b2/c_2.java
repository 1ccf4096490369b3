// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Intrinsics.
package b2;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // I (FileUtils.copyFile) is the built app's copy of utilcode's FileIOUtils.writeFileFromIS:
    // writes the stream into the file and closes it.
    public static boolean I(java.io.File file, java.io.InputStream stream) {
        return com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(file, stream);
    }
}
