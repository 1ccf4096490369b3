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
 * Suspend block that writes the captured App. It updates the row when findById finds its id and
 * otherwise inserts it.
 */
public final class UpdateOrInsertApp extends SuspendLambda implements Function2 {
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
        o8.y_2.H(obj);

        App app = this.app;
        AppDao appDao = AppRepository.getDatabase();

        String id = app.getId();
        if (appDao.findById(id) != null) {
            AppDao appDao2 = AppRepository.getDatabase();

            RoomDatabase db = appDao2.db;
            db.b();
            db.c();
            try {
                appDao2.updateAdapter.u(app);
                db.l();
            } finally {
                // As in the delete path, this runs even if the update throws, and db.l() is
                // reached only after the update returns.
                db.j();
            }
        } else {
            AppDao appDao3 = AppRepository.getDatabase();

            appDao3.insert(app);
        }

        return Unit.INSTANCE;
    }
}
