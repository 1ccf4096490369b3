/*
 * Reads every App row, newest saveTime first, into a list of App objects using a hand-mapped Room
 * query. invoke goes through create to a fresh instance and then calls invokeSuspend.
 * invokeSuspend acquires a pooled query, runs it on the DAO's database and copies each cursor row
 * into an App by fixed column position. It then closes the cursor and releases the query. The
 * result is an ArrayList, which is empty when the table has no rows.
 */
package app.dao;

import android.database.Cursor;

import app.dao2.AppDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.syradex.emu.logic.database.App;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ListAllApps extends SuspendLambda implements Function2<Object, Object, Object> {
    public ListAllApps(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is unused; Unit.INSTANCE is passed as the resume value, so
        // throwOnFailure in invokeSuspend has nothing to rethrow.
        return ((ListAllApps) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListAllApps(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value carries a failed Kotlin Result; otherwise the query
        // proceeds.
        kotlin.ResultKt.throwOnFailure(obj);

        AppDao appDao = AppRepository.getDatabase();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The columns are spelled out with aliases so that positions 0 to 29 are fixed and the
        // loop below can read by index; for example appStatus is the fifth column and is read at
        // index 4. The second argument, 0, is the number of bind arguments.
        RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT `App`.`id` AS `id`, `App`.`moniqibaoming` AS `moniqibaoming`, `App`.`moniqibanbenhao` AS `moniqibanbenhao`, `App`.`moniqileixing` AS `moniqileixing`, `App`.`appStatus` AS `appStatus`, `App`.`pingfen` AS `pingfen`, `App`.`ish5` AS `ish5`, `App`.`progress` AS `progress`, `App`.`appshipinfenmian` AS `appshipinfenmian`, `App`.`downloadcount` AS `downloadcount`, `App`.`downloadId` AS `downloadId`, `App`.`name` AS `name`, `App`.`appshipin` AS `appshipin`, `App`.`size` AS `size`, `App`.`tagname` AS `tagname`, `App`.`logo` AS `logo`, `App`.`saveTime` AS `saveTime`, `App`.`downurl` AS `downurl`, `App`.`newdownurl` AS `newdownurl`, `App`.`sourceurl` AS `sourceurl`, `App`.`presskey` AS `presskey`, `App`.`savePath` AS `savePath`, `App`.`romPath` AS `romPath`, `App`.`emuname` AS `emuname`, `App`.`emusupport` AS `emusupport`, `App`.`isext` AS `isext`, `App`.`moniqiurl` AS `moniqiurl`, `App`.`newbaoname` AS `newbaoname`, `App`.`isnetwork` AS `isnetwork`, `App`.`libPath` AS `libPath` FROM App ORDER BY saveTime DESC", 0);
        RoomDatabase db = appDao.database;
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before any cursor is opened.
        db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        ArrayList<App> list;
        try {
            // Presized to the row count, so zero rows give an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                App app = new App();
                app.setId(cursor.isNull(0) ? null : cursor.getString(0));
                app.setMoniqibaoming(cursor.isNull(1) ? null : cursor.getString(1));
                app.setMoniqibanbenhao(cursor.isNull(2) ? null : cursor.getString(2));
                app.setMoniqileixing(cursor.isNull(3) ? null : cursor.getString(3));
                // The five primitive columns (appStatus, ish5, progress, downloadId, isnetwork)
                // are read without a NULL check; every other column maps a stored NULL to a null
                // string.
                app.setAppStatus(cursor.getInt(4));
                app.setPingfen(cursor.isNull(5) ? null : cursor.getString(5));
                // The flag stored as an integer becomes a boolean: 0 gives false, and any other
                // value, such as 1 or 2, gives true. isnetwork at index 28 follows the same rule.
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
                list.add(app);
            }
        } finally {
            // Runs even if a setter throws, so the cursor is closed and the query goes back to
            // Room's pool before the exception leaves.
            cursor.close();
            query.release();
        }

        return list;
    }
}
