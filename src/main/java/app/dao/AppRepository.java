package app.dao;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;

import java.util.Map;

import app.dao2.AppAndRemoteKeyInsertAdapter;
import app.dao2.AppDao;
import app.dao2.RemoteKey;
import app.dao2.RemoteKeyDao;

    public abstract class AppRepository {
        public static final v7.h_2 primaryDb;
        public static final v7.h_2 secondaryDb;
        public static final v7.h_2 tertiaryDb;

   
        public static AppDao getDatabase() {
            // The cast holds because primaryDb is built from AppTask.primaryQuery, whose type 0
            // yields appDao().
            return (AppDao) primaryDb.getValue();
        }

        public static void saveAppAsync(App app) {
            com.bumptech.glide.e_2.k(MyApplication.appScope, null, 0, new AppUpdateTask(app, null), 3);
        }

        public static Object saveApp(App app, y7.e_2 continuation) {
            Object result = com.bumptech.glide.e_2.r(o8.e0_2.b, new SaveApp(app, null), continuation);
            // When the block suspends, the suspension marker is passed through. Otherwise its
            // result is replaced by v7.j_2.a, so callers never see an inserted row id.
            return result == z7.a_2.COROUTINE_SUSPENDED ? result : v7.j_2.a;
        }


        // Live data that runs the block on the given context and stays active 5 s after its last observer leaves.
        public static androidx.lifecycle.k_2 createLiveData(u8.c_2 context, f8.l_2 block) {
            LiveDataCacheUpdater updater = new LiveDataCacheUpdater(block, null);
            return new androidx.lifecycle.k_2(context, 5000L, updater);
        }



        public static androidx.lifecycle.k_2 observeMap(Map map) {
            return createLiveData(o8.e0_2.b, new MapRefreshRequest(map, null));
        }


        public static androidx.lifecycle.k_2 observeOtherMap(Map map) {
            return createLiveData(o8.e0_2.b, new MapBatchLoader(map, null));
        }


        public static androidx.lifecycle.k_2 observeThirdMap(Map map) {
            return createLiveData(o8.e0_2.b, new MapPullLoader(map, null));
        }

        public static void runTransaction(final RemoteKey remoteKey) {
            // tertiaryDb is built from type 2, which yields remoteKeyDao() and matches this cast.
            RemoteKeyDao database = (RemoteKeyDao) tertiaryDb.getValue();
            AppAndRemoteKeyInsertAdapter remoteKeyInsertAdapter = database.remoteKeyInsertAdapter;
            b1.w_2 room = database.database;
            room.b();
            room.c();
            try {
                h1.h_2 statement = remoteKeyInsertAdapter.c();
                try {
                    remoteKeyInsertAdapter.t(statement, remoteKey);
                    statement.y();
                } finally {
                    // The statement is handed back in every case, including when t() or y()
                    // throws.
                    remoteKeyInsertAdapter.q(statement);
                }
                // This is reached only when the statement ran without throwing. room.j() below
                // runs on every path.
                room.l();
            } finally {
                room.j();
            }
        }

        static {
            // AppTask initializes its constants when it loads, so none of these holders receives a
            // null task.
            primaryDb = new v7.h_2(AppTask.primaryQuery);
            secondaryDb = new v7.h_2(AppTask.secondaryQuery);
            tertiaryDb = new v7.h_2(AppTask.tertiaryQuery);

        }
    }
