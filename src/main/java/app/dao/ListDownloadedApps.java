package app.dao;

import com.syradex.emu.logic.database.App;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block returning the downloaded games for download management (DownloadManagementLoader):
 * the App rows whose download is done (appStatus 5, as GameLauncher marks a finished game), newest
 * saveTime first. The query is ListAppsByStatus's.
 */
public final class ListDownloadedApps extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final int DOWNLOADED = 5;

    public ListDownloadedApps() {
        this(null);
    }

    public ListDownloadedApps(Continuation completion) {
        super(2, completion);
    }

    /** Runs the query at once on the caller's thread (the loader calls it on Dispatchers.IO). */
    @SuppressWarnings("unchecked")
    public final List<App> invoke() {
        return (List<App>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListDownloadedApps) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListDownloadedApps(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return new ListAppsByStatus(DOWNLOADED, null).invokeSuspend(obj);
    }
}
