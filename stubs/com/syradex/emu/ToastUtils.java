// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.jvm.internal.Intrinsics.stringPlus.
package com.syradex.emu;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static String m(String s, Object o) {
        return Intrinsics.stringPlus(s, o);
    }
}
