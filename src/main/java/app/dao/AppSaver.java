/*
 * Coroutine block that writes one App through the main app DAO, choosing between update and insert
 * by first looking up its id. invokeSuspend does the work without suspending, so the caller's
 * dispatcher decides which thread touches the database.
 */
package app.dao;

import com.syradex.emu.logic.database.App;

import app.dao2.AppDao;

/** Updates the app if a row with its id exists, otherwise inserts it. */
public final class AppSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The row to write; create passes it on to each new instance.
     */
    public final App app;

    public AppSaver(App app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppSaver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppSaver(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppDao database = AppRepository.getDatabase();
        App app = this.app;
        String id = app.getId();
        App findById = database.findById(id);
        // When a row is found, the update runs inside an explicit transaction and the block
        // returns Unit. If handle throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        if (findById != null) {
            AppDao database2 = AppRepository.getDatabase();
            androidx.room.RoomDatabase sqlQuery = database2.database;
            sqlQuery.assertNotSuspendingTransaction();
            sqlQuery.beginTransaction();
            try {
                database2.__updateAdapterOfApp.handle(app);
                sqlQuery.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                sqlQuery.endTransaction();
            }
        }
        // When no row has that id, the app is inserted and the new row id is returned boxed as a
        // Long, so callers get Unit or Long depending on the branch.
        long insert = AppRepository.getDatabase().insert(app);
        return new Long(insert);
    }
}
