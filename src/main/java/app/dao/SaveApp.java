/*
 * Deletes the given App's row through the DAO's deletion adapter, inside a database transaction
 * that commits only if the handle call returns. invoke copies the App into a fresh instance via
 * create and runs invokeSuspend, which returns Unit.
 */
package app.dao;

import app.dao2.AppDao;
import androidx.room.RoomDatabase;
import com.syradex.emu.logic.database.App;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveApp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public SaveApp(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveApp) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveApp(app, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        App app = this.app;
        AppDao appDao = AppRepository.getDatabase();

        // The deletion adapter removes the row inside a transaction
        RoomDatabase db = appDao.database;
        // Must come before beginTransaction; Room rejects this blocking path when it is called
        // from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            appDao.__deletionAdapterOfApp.handle(app);
            // Marked successful only after handle returns, so if handle throws, the flag is never
            // set and endTransaction rolls the deletion back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
