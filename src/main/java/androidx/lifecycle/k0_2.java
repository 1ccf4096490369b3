/*
 * Pairs a k_2 target with a coroutine context. The constructor rejects null arguments, then adds
 * the immediate main dispatcher to the given context, so work started with b runs on the main
 * thread without re-dispatching when already there.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import dispatch.DispatcherRegistry;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

public final class k0_2 {

    public final k_2 a;

    public final CoroutineContext b;

    public k0_2(k_2 target, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = target;
        CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        this.b = context.plus(((MainCoroutineDispatcher) MainDispatcherLoader.dispatcher).getImmediate());
    }
}
