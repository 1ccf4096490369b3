/*
 * Returns the App rows whose appStatus equals a given value, newest saveTime first. The status is
 * held in a final field and carried into every copy that create makes. invokeSuspend binds the
 * status to the query's single placeholder, runs the query on the DAO's database, gets each
 * column's index by name and copies every row into a new App. A no-argument invoke runs the same
 * body directly and returns the list typed as List<App>. The cursor is closed and the pooled query
 * released on every exit, including when mapping a row throws.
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

public final class ListAppsByStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value matched against the appStatus column; it is bound to the query as a long.
     */
    public final int appStatus;

    public ListAppsByStatus(int appStatus, Continuation completion) {
        super(2, completion);
        this.appStatus = appStatus;
    }

    // The block as DownloadManagementLoader runs it: ListAppsByStatus(4).invoke() queries at once on
    // the caller's thread.
    public ListAppsByStatus(int appStatus) {
        // With a null completion the instance has no continuation to resume; the no-argument
        // invoke relies on invokeSuspend returning its result directly.
        this(appStatus, null);
    }

    @SuppressWarnings("unchecked")
    public final java.util.List<App> invoke() {
        // The cast holds because invokeSuspend returns the ArrayList<App> it builds;
        // throwOnFailure receives Unit and does not throw.
        return (java.util.List<App>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope and copies appStatus into a fresh instance tied to the given
        // continuation.
        return ((ListAppsByStatus) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListAppsByStatus(appStatus, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        int appStatus = this.appStatus;
        AppDao appDao = AppRepository.getDatabase();

        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // SELECT * leaves the column order to the table, which is why indices are computed from
        // column names below instead of fixed as in the explicit-column queries. The 1 reserves
        // one bind slot for the placeholder.
        RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire( "SELECT * FROM App WHERE appStatus = ? ORDER BY saveTime DESC", 1);
        // Placeholders are numbered from 1, and the int widens to long, so status 4 is bound as
        // 4L.
        query.bindLong(1, appStatus);
        RoomDatabase db = appDao.database;
        // Room requires this check before a blocking query; it fails if the call comes from inside
        // a suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        ArrayList<App> list;
        try {
            // Each index is computed once here from its column name and reused for every row in
            // the loop.
            int idIndex = b2.d_2.q(cursor, "id");
            int moniqibaomingIndex = b2.d_2.q(cursor, "moniqibaoming");
            int moniqibanbenhaoIndex = b2.d_2.q(cursor, "moniqibanbenhao");
            int moniqileixingIndex = b2.d_2.q(cursor, "moniqileixing");
            int appStatusIndex = b2.d_2.q(cursor, "appStatus");
            int pingfenIndex = b2.d_2.q(cursor, "pingfen");
            int ish5Index = b2.d_2.q(cursor, "ish5");
            int progressIndex = b2.d_2.q(cursor, "progress");
            int appshipinfenmianIndex = b2.d_2.q(cursor, "appshipinfenmian");
            int downloadcountIndex = b2.d_2.q(cursor, "downloadcount");
            int downloadIdIndex = b2.d_2.q(cursor, "downloadId");
            int nameIndex = b2.d_2.q(cursor, "name");
            int appshipinIndex = b2.d_2.q(cursor, "appshipin");
            int sizeIndex = b2.d_2.q(cursor, "size");
            int tagnameIndex = b2.d_2.q(cursor, "tagname");
            int logoIndex = b2.d_2.q(cursor, "logo");
            int saveTimeIndex = b2.d_2.q(cursor, "saveTime");
            int downurlIndex = b2.d_2.q(cursor, "downurl");
            int newdownurlIndex = b2.d_2.q(cursor, "newdownurl");
            int sourceurlIndex = b2.d_2.q(cursor, "sourceurl");
            int presskeyIndex = b2.d_2.q(cursor, "presskey");
            int savePathIndex = b2.d_2.q(cursor, "savePath");
            int romPathIndex = b2.d_2.q(cursor, "romPath");
            int emunameIndex = b2.d_2.q(cursor, "emuname");
            int emusupportIndex = b2.d_2.q(cursor, "emusupport");
            int isextIndex = b2.d_2.q(cursor, "isext");
            int moniqiurlIndex = b2.d_2.q(cursor, "moniqiurl");
            int newbaonameIndex = b2.d_2.q(cursor, "newbaoname");
            int isnetworkIndex = b2.d_2.q(cursor, "isnetwork");
            int libPathIndex = b2.d_2.q(cursor, "libPath");
            // Presized to the row count; when no row matches, the loop body never runs and an
            // empty list is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                App app = new App();
                app.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                app.setMoniqibaoming(cursor.isNull(moniqibaomingIndex) ? null : cursor.getString(moniqibaomingIndex));
                app.setMoniqibanbenhao(cursor.isNull(moniqibanbenhaoIndex) ? null : cursor.getString(moniqibanbenhaoIndex));
                app.setMoniqileixing(cursor.isNull(moniqileixingIndex) ? null : cursor.getString(moniqileixingIndex));
                // appStatus, progress and downloadId are read directly as primitives with no NULL
                // check, unlike the string columns.
                app.setAppStatus(cursor.getInt(appStatusIndex));
                app.setPingfen(cursor.isNull(pingfenIndex) ? null : cursor.getString(pingfenIndex));
                // Stored integer flag to boolean: 0 gives false and any nonzero value gives true;
                // isnetwork below uses the same rule.
                app.setIsh5(cursor.getInt(ish5Index) != 0);
                app.setProgress(cursor.getFloat(progressIndex));
                app.setAppshipinfenmian(cursor.isNull(appshipinfenmianIndex) ? null : cursor.getString(appshipinfenmianIndex));
                app.setDownloadcount(cursor.isNull(downloadcountIndex) ? null : cursor.getString(downloadcountIndex));
                app.setDownloadId(cursor.getInt(downloadIdIndex));
                app.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                app.setAppshipin(cursor.isNull(appshipinIndex) ? null : cursor.getString(appshipinIndex));
                app.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                app.setTagname(cursor.isNull(tagnameIndex) ? null : cursor.getString(tagnameIndex));
                app.setLogo(cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex));
                app.setSaveTime(cursor.isNull(saveTimeIndex) ? null : cursor.getString(saveTimeIndex));
                app.setDownurl(cursor.isNull(downurlIndex) ? null : cursor.getString(downurlIndex));
                app.setNewdownurl(cursor.isNull(newdownurlIndex) ? null : cursor.getString(newdownurlIndex));
                app.setSourceurl(cursor.isNull(sourceurlIndex) ? null : cursor.getString(sourceurlIndex));
                app.setPresskey(cursor.isNull(presskeyIndex) ? null : cursor.getString(presskeyIndex));
                app.setSavePath(cursor.isNull(savePathIndex) ? null : cursor.getString(savePathIndex));
                app.setRomPath(cursor.isNull(romPathIndex) ? null : cursor.getString(romPathIndex));
                app.setEmuname(cursor.isNull(emunameIndex) ? null : cursor.getString(emunameIndex));
                app.setEmusupport(cursor.isNull(emusupportIndex) ? null : cursor.getString(emusupportIndex));
                app.setIsext(cursor.isNull(isextIndex) ? null : cursor.getString(isextIndex));
                app.setMoniqiurl(cursor.isNull(moniqiurlIndex) ? null : cursor.getString(moniqiurlIndex));
                app.setNewbaoname(cursor.isNull(newbaonameIndex) ? null : cursor.getString(newbaonameIndex));
                app.setIsnetwork(cursor.getInt(isnetworkIndex) != 0);
                app.setLibPath(cursor.isNull(libPathIndex) ? null : cursor.getString(libPathIndex));
                list.add(app);
            }
        } finally {
            // Runs on every exit from the try, so the cursor is closed and the query returned to
            // Room's pool even if a column read throws.
            cursor.close();
            query.release();
        }

        return list;
    }
}
