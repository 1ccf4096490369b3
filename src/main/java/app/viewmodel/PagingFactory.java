package app.viewmodel;

import app.function.AdFinishCallback;
import app.lambda.LambdaBase;
import app.pager.FlowPagingSource;

/**
 * Stateless factory; every invoke returns a new FlowPagingSource.
 */
public final class PagingFactory extends LambdaBase implements AdFinishCallback {
    public static final PagingFactory INSTANCE = new PagingFactory();

    public PagingFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FlowPagingSource();
    }
}
