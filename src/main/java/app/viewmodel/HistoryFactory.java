/*
 * Stateless factory that hands the Pager a new FeedbackPagingSource on every invoke, since a used
 * source cannot be reused.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.pager.FeedbackPagingSource;

public final class HistoryFactory extends Lambda implements Function0 {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FeedbackPagingSource();
    }
}
