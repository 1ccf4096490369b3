/*
 * Writes an App to the database. If a row with the App's id already exists, that row is updated
 * through the DAO's update adapter inside a transaction; otherwise the DAO's insert is called.
 * invoke copies the App into a fresh instance via create and runs invokeSuspend, which returns
 * Unit in both cases.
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

public final class UpdateOrInsertApp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public UpdateOrInsertApp(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateOrInsertApp) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateOrInsertApp(app, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        App app = this.app;
        AppDao appDao = AppRepository.getDatabase();

        String id = app.getId();
        // A null from findById is the only sign of a missing row; any non-null result, whatever it
        // holds, sends the App down the update path.
        if (appDao.findById(id) != null) {
            AppDao appDao2 = AppRepository.getDatabase();

            RoomDatabase db = appDao2.database;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                appDao2.__updateAdapterOfApp.handle(app);
                // Set only after handle returns, so an exception there leaves endTransaction to
                // roll the update back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else {
            AppDao appDao3 = AppRepository.getDatabase();

            appDao3.insert(app);
        }

        return Unit.INSTANCE;
    }
}
