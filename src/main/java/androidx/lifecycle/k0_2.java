package androidx.lifecycle;

import checks.NullChecks;
import coroutine.ExecutionContext;
import dispatch.DispatcherRegistry;
import handler.MainDispatcher;
import mainthread.MainHolder;
import scheduler.DefaultDispatcher;

public final class k0_2 {

    public final k_2 a;

    public final ExecutionContext b;

    /**
     * Both arguments must be non-null; the checks fail before any field is set.
     */
    public k0_2(k_2 target, ExecutionContext context) {
        NullChecks.checkParameter(target, "target");
        NullChecks.checkParameter(context, "context");
        this.a = target;
        DefaultDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        // The stored context is the given one combined with the main immediate dispatcher.
        this.b = context.combine(((MainDispatcher) MainHolder.main).immediate);
    }
}
