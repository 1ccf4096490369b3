package app.dao;

import app.dao2.AppDao;
import b1.RoomDatabase;
import com.syradex.emu.logic.database.App;
import f8.Function2;
import a8.SuspendLambda;
import app.coroutine.Continuation;
import v7.Unit;
import z7.CoroutineSingletons;

/**
 * Suspend block that removes the captured App through the DAO's deletion adapter and yields Unit.
 */
public final class SaveApp extends SuspendLambda implements Function2 {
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
        o8.y_2.H(obj);

        App app = this.app;
        AppDao appDao = AppRepository.getDatabase();

        // The deletion adapter removes the row inside a transaction
        RoomDatabase db = appDao.db;
        db.b();
        db.c();
        try {
            appDao.deletionAdapter.u(app);
            db.l();
        } finally {
            // Runs even when the deletion throws; db.l() is reached only after the deletion
            // returns normally.
            db.j();
        }

        return Unit.INSTANCE;
    }
}
