package app.dao;

import com.syradex.emu.logic.database.App;

import app.dao2.AppDao;

/** Updates the app if a row with its id exists, otherwise inserts it. */
public final class AppSaver extends a8.i_2 implements f8.p {
    public final App app;

    public AppSaver(App app, y7.e_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((AppSaver) p((o8.w_2) obj, (y7.e_2) obj2)).s(v7.j_2.a);
    }

    @Override
    public final y7.e_2 p(Object obj, y7.e_2 continuation) {
        return new AppSaver(this.app, continuation);
    }

    @Override
    public final Object s(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        o8.y_2.H(obj);
        AppDao database = AppRepository.getDatabase();
        App app = this.app;
        String id = app.getId();
        // The lookup and the write below are separate steps. Whether a row with this id exists
        // decides update or insert.
        App findById = database.findById(id);
        if (findById != null) {
            AppDao database2 = AppRepository.getDatabase();
            b1.w_2 sqlQuery = database2.database;
            sqlQuery.b();
            sqlQuery.c();
            try {
                database2.appUpdateAdapter.u(app);
                sqlQuery.l();
                // The update path returns v7.j_2.a, while the insert path returns the new row id
                // as a Long, so callers get different result types.
                return v7.j_2.a;
            } finally {
                // This runs after u() and l() complete, or after either of them throws.
                sqlQuery.j();
            }
        }
        long insert = AppRepository.getDatabase().insert(app);
        return new Long(insert);
    }
}
