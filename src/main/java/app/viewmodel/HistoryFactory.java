package app.viewmodel;

import app.function.AdFinishCallback;
import app.lambda.LambdaBase;
import app.pager.FeedbackPagingSource;

/**
 * Stateless factory; every invoke returns a new FeedbackPagingSource.
 */
public final class HistoryFactory extends LambdaBase implements AdFinishCallback {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FeedbackPagingSource();
    }
}
