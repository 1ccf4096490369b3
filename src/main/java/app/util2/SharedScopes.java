/*
 * Holds one value, created by AppTask.executorTask on first access and reused after.
 */
package app.util2;

import app.dao.AppTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedScopes {
    public static final Lazy scope = LazyKt.lazy(AppTask.executorTask);
}
