package app.dao;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;

import java.util.Map;

import app.dao2.AppAndRemoteKeyInsertAdapter;
import app.dao2.AppDao;
import app.dao2.RemoteKey;
import app.dao2.RemoteKeyDao;

    public abstract class AppRepository {
        public static final kotlin.Lazy primaryDb;
        public static final kotlin.Lazy secondaryDb;
        public static final kotlin.Lazy tertiaryDb;

   
        public static AppDao getDatabase() {
            // The cast holds because primaryDb is built from AppTask.primaryQuery, whose type 0
            // yields appDao().
            return (AppDao) primaryDb.getValue();
        }

        public static void saveAppAsync(App app) {
            kotlinx.coroutines.BuildersKt.launch(MyApplication.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppUpdateTask(app, null));
        }

        // Removes the app's row on the IO dispatcher (the SaveApp block: the DAO's deletion
        // adapter in a transaction), under the name the uninstall task calls (InstallRomTask).
        public static void deleteApp(App app) {
            kotlinx.coroutines.BuildersKt.launch(MyApplication.appScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveApp(app, null));
        }

        // saveApp's update-or-insert, run on the caller's thread (ImportLocalAppActivity calls it on
        // the IO dispatcher).
        public static void save(App app) {
            new UpdateOrInsertApp(app, null).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        public static Object saveApp(App app, kotlin.coroutines.Continuation continuation) {
            Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new UpdateOrInsertApp(app, null), continuation);
            // When the block suspends, the suspension marker is passed through. Otherwise its
            // result is replaced by v7.j_2.a, so callers never see an inserted row id.
            return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }


        // Live data that runs the block on the given context and stays active 5 s after its last observer leaves.
        public static androidx.lifecycle.LiveData createLiveData(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 block) {
            LiveDataCacheUpdater updater = new LiveDataCacheUpdater(block, null);
            return androidx.lifecycle.CoroutineLiveDataKt.liveData(context, 5000L, updater);
        }



        // Same live data, under the names the screens call it by.
        public static androidx.lifecycle.LiveData liveData(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 block) {
            return createLiveData(context, block);
        }

        public static androidx.lifecycle.LiveData request(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 block) {
            return createLiveData(context, block);
        }

        public static androidx.lifecycle.LiveData fetch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 block) {
            return createLiveData(context, block);
        }

        public static androidx.lifecycle.LiveData observeMap(Map map) {
            return createLiveData(kotlinx.coroutines.Dispatchers.getIO(), new MapRefreshRequest(map, null));
        }


        public static androidx.lifecycle.LiveData observeOtherMap(Map map) {
            return createLiveData(kotlinx.coroutines.Dispatchers.getIO(), new MapBatchLoader(map, null));
        }


        public static androidx.lifecycle.LiveData observeThirdMap(Map map) {
            return createLiveData(kotlinx.coroutines.Dispatchers.getIO(), new MapPullLoader(map, null));
        }

        public static void runTransaction(final RemoteKey remoteKey) {
            // tertiaryDb is built from type 2, which yields remoteKeyDao() and matches this cast.
            RemoteKeyDao database = (RemoteKeyDao) tertiaryDb.getValue();
            AppAndRemoteKeyInsertAdapter remoteKeyInsertAdapter = database.remoteKeyInsertAdapter;
            androidx.room.RoomDatabase room = database.database;
            room.assertNotSuspendingTransaction();
            room.beginTransaction();
            try {
                androidx.sqlite.db.SupportSQLiteStatement statement = remoteKeyInsertAdapter.acquire();
                try {
                    remoteKeyInsertAdapter.bind(statement, remoteKey);
                    statement.executeInsert();
                } finally {
                    // The statement is handed back in every case, including when t() or y()
                    // throws.
                    remoteKeyInsertAdapter.release(statement);
                }
                // This is reached only when the statement ran without throwing. room.j() below
                // runs on every path.
                room.setTransactionSuccessful();
            } finally {
                room.endTransaction();
            }
        }

        static {
            // AppTask initializes its constants when it loads, so none of these holders receives a
            // null task.
            primaryDb = kotlin.LazyKt.lazy(AppTask.primaryQuery);
            secondaryDb = kotlin.LazyKt.lazy(AppTask.secondaryQuery);
            tertiaryDb = kotlin.LazyKt.lazy(AppTask.tertiaryQuery);

        }

        // The repository's main DAO holder under the name the room screens read (CreateRoomActivity).
        public static final kotlin.Lazy service = primaryDb;

        // The same holder under the name the ad listeners read (RewardInteractionListener).
        public static final kotlin.Lazy settings = primaryDb;

        // The gift DAO (secondaryDb's giftDao()) under the name the gift tasks read (GiftDeleteTask);
        // each call is handed on when it is made, so the database still opens on first use.
        public static final app.dao2.GiftDao giftDao = new app.dao2.GiftDao() {
            @Override
            public void insertAll(java.util.List<com.syradex.emu.logic.model.MyGiftBean.TempBean.Gift> gifts) {
                ((app.dao2.GiftDao) secondaryDb.getValue()).insertAll(gifts);
            }

            @Override
            public void delete(com.syradex.emu.logic.model.MyGiftBean.TempBean.Gift gift) {
                ((app.dao2.GiftDao) secondaryDb.getValue()).delete(gift);
            }

            @Override
            public void deleteAll() {
                ((app.dao2.GiftDao) secondaryDb.getValue()).deleteAll();
            }
        };

        // The gift DAO (secondaryDb, AppTask type 1: giftDao()) under the name the gift pager reads.
        public static Object getDataBase2() {
            return secondaryDb.getValue();
        }

        // The remote-key DAO (tertiaryDb, AppTask type 2: remoteKeysDao()) under the name the gift pager reads.
        public static Object getDataBase3() {
            return tertiaryDb.getValue();
        }
    }
