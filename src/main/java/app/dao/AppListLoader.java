/*
 * Runs as a coroutine block that reads every App row whose appStatus is 3, 2, 9 or 6 from the main
 * app DAO and returns them as a list, newest saveTime first. invoke builds a fresh instance
 * through create, then runs invokeSuspend with Unit. invokeSuspend does the whole read on the
 * calling thread without suspending. Rows become App objects by reading the cursor by position, so
 * the column order in the SELECT and the indexes used in the loop must stay in step.
 */
package app.dao;

import android.database.Cursor;

import com.syradex.emu.logic.database.App;

import java.util.ArrayList;
import java.util.TreeMap;

import app.dao2.AppDao;

/** Loads the apps whose status is 3, 2, 9 or 6, newest first. */
public final class AppListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The 2 passed up is the arity of the Function2 this block implements: a scope and a
     * continuation.
     */
    public AppListLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing anything else fails with a
        // ClassCastException before any query runs.
        return ((AppListLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The block captures no state, so a new instance needs only the continuation.
        return new AppListLoader(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any database work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        AppDao database = AppRepository.getDatabase();
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        // The query has no bind arguments, hence the count of 0; the acquired object goes back to
        // Room's pool in the finally block.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire( "SELECT `App`.`id` AS `id`, `App`.`moniqibaoming` AS `moniqibaoming`, `App`.`moniqibanbenhao` AS `moniqibanbenhao`, `App`.`moniqileixing` AS `moniqileixing`, `App`.`appStatus` AS `appStatus`, `App`.`pingfen` AS `pingfen`, `App`.`ish5` AS `ish5`, `App`.`progress` AS `progress`, `App`.`appshipinfenmian` AS `appshipinfenmian`, `App`.`downloadcount` AS `downloadcount`, `App`.`downloadId` AS `downloadId`, `App`.`name` AS `name`, `App`.`appshipin` AS `appshipin`, `App`.`size` AS `size`, `App`.`tagname` AS `tagname`, `App`.`logo` AS `logo`, `App`.`saveTime` AS `saveTime`, `App`.`downurl` AS `downurl`, `App`.`newdownurl` AS `newdownurl`, `App`.`sourceurl` AS `sourceurl`, `App`.`presskey` AS `presskey`, `App`.`savePath` AS `savePath`, `App`.`romPath` AS `romPath`, `App`.`emuname` AS `emuname`, `App`.`emusupport` AS `emusupport`, `App`.`isext` AS `isext`, `App`.`moniqiurl` AS `moniqiurl`, `App`.`newbaoname` AS `newbaoname`, `App`.`isnetwork` AS `isnetwork`, `App`.`libPath` AS `libPath` FROM App WHERE appStatus IN (3,2,9,6) ORDER BY saveTime DESC", 0);
        androidx.room.RoomDatabase sqlQuery = database.database;
        // Throws if this blocking read is made inside a suspending Room transaction.
        sqlQuery.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal, so
        // the read can't be cancelled from outside.
        Cursor cursor = androidx.room.util.DBUtil.query(sqlQuery, query, false, null);
        try {
            // Sized to the row count; when no rows match, the result is an empty list rather than
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                App app = new App();
                // Index 0 is the first selected column, id, and each later index matches the next
                // alias in the SELECT. Nullable text columns are checked with isNull so that a
                // NULL is stored as null.
                app.setId(cursor.isNull(0) ? null : cursor.getString(0));
                app.setMoniqibaoming(cursor.isNull(1) ? null : cursor.getString(1));
                app.setMoniqibanbenhao(cursor.isNull(2) ? null : cursor.getString(2));
                app.setMoniqileixing(cursor.isNull(3) ? null : cursor.getString(3));
                app.setAppStatus(cursor.getInt(4));
                app.setPingfen(cursor.isNull(5) ? null : cursor.getString(5));
                // Booleans are stored as integers: any non-zero value reads as true, 0 as false.
                app.setIsh5(cursor.getInt(6) != 0);
                app.setProgress(cursor.getFloat(7));
                app.setAppshipinfenmian(cursor.isNull(8) ? null : cursor.getString(8));
                app.setDownloadcount(cursor.isNull(9) ? null : cursor.getString(9));
                app.setDownloadId(cursor.getInt(10));
                app.setName(cursor.isNull(11) ? null : cursor.getString(11));
                app.setAppshipin(cursor.isNull(12) ? null : cursor.getString(12));
                app.setSize(cursor.isNull(13) ? null : cursor.getString(13));
                app.setTagname(cursor.isNull(14) ? null : cursor.getString(14));
                app.setLogo(cursor.isNull(15) ? null : cursor.getString(15));
                app.setSaveTime(cursor.isNull(16) ? null : cursor.getString(16));
                app.setDownurl(cursor.isNull(17) ? null : cursor.getString(17));
                app.setNewdownurl(cursor.isNull(18) ? null : cursor.getString(18));
                app.setSourceurl(cursor.isNull(19) ? null : cursor.getString(19));
                app.setPresskey(cursor.isNull(20) ? null : cursor.getString(20));
                app.setSavePath(cursor.isNull(21) ? null : cursor.getString(21));
                app.setRomPath(cursor.isNull(22) ? null : cursor.getString(22));
                app.setEmuname(cursor.isNull(23) ? null : cursor.getString(23));
                app.setEmusupport(cursor.isNull(24) ? null : cursor.getString(24));
                app.setIsext(cursor.isNull(25) ? null : cursor.getString(25));
                app.setMoniqiurl(cursor.isNull(26) ? null : cursor.getString(26));
                app.setNewbaoname(cursor.isNull(27) ? null : cursor.getString(27));
                app.setIsnetwork(cursor.getInt(28) != 0);
                app.setLibPath(cursor.isNull(29) ? null : cursor.getString(29));
                arrayList.add(app);
            }
            return arrayList;
        } finally {
            // Runs whether the mapping finishes or throws, so the cursor is closed and the pooled
            // query is released in both cases.
            cursor.close();
            query.release();
        }
    }
}
