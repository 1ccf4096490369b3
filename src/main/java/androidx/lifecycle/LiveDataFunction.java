package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Lambda: the gift screen's request function under the name GiftActivity uses; it is b1_2.x, the
 * gift list of a request map (libao/liebiao) -> GiftListBean.
 */
public final class LiveDataFunction {
    public static final Function1 INSTANCE = b1_2.x;

    private LiveDataFunction() {
    }
}
