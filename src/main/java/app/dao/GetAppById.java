/*
 * Looks up one App row by id and returns what findById gives back, unchanged, as the coroutine
 * result. It uses the DAO from AppRepository.getDatabase(). Nothing in it suspends, so the whole
 * lookup runs synchronously inside invokeSuspend.
 */
package app.dao;

import app.dao2.AppDao;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetAppById extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String appId;

    public GetAppById(String appId, Continuation completion) {
        super(2, completion);
        this.appId = appId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope and copies appId into a fresh instance tied to the given
        // continuation, so each invocation runs on its own object.
        return ((GetAppById) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GetAppById(appId, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        String appId = this.appId;
        AppDao appDao = AppRepository.getDatabase();

        return appDao.findById(appId);
    }
}
