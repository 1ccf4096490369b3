/*
 * Stateless factory that gives the Pager a new FlowPagingSource on every call, since a used source
 * cannot be restarted.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.pager.FlowPagingSource;

public final class PagingFactory extends Lambda implements Function0 {
    public static final PagingFactory INSTANCE = new PagingFactory();

    public PagingFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FlowPagingSource();
    }
}
