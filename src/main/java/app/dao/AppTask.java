/*
 * Builds one of several shared objects on demand, picked by the integer type given at
 * construction: the three DAOs, paging sources over finished apps, a date format or a thread pool.
 * AppRepository wraps primaryQuery, secondaryQuery and tertiaryQuery in Kotlin lazy holders, which
 * call invoke once and keep the result. invoke itself makes a new object on each call. The paging
 * and executor branches hand off to helper methods that switch on the same taskType again.
 */
package app.dao;

import com.syradex.emu.logic.database.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.dao2.AppCursorMapper;
import app.dao2.AppDao;
import app.util2.AesEncryptor;
import androidx.paging.PagingSource;

/**
 * Shared initializer whose result depends on {@code taskType}: DAOs, paging queries,
 * a date format or a thread pool.
 */
public final class AppTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Each constant fixes a type: 0, 1 and 2 give the app, gift and remote-key DAOs, 4 and 5 give
     * paging sources, 6 gives the date format, and 8 falls through to the default five-thread
     * pool.
     */
    public static final AppTask tertiaryQuery = new AppTask(2);
    public static final AppTask primaryQuery = new AppTask(0);
    public static final AppTask dateFormatTask = new AppTask(6);
    public static final AppTask executorTask = new AppTask(8);
    public static final AppTask featuredAppsQuery = new AppTask(4);
    public static final AppTask featuredAppsAltQuery = new AppTask(5);
    public static final AppTask secondaryQuery = new AppTask(1);

    public final int taskType;

    public AppTask(int type) {
        super(0);
        this.taskType = type;
    }

    @Override
    public final Object invoke() {
        // Types 3 and 7 have no constant here and are reached only by constructing a new AppTask
        // with that number.
        switch (taskType) {
            case 0:
                return AppDatabase.pagingConfig.getInstance().appDao();
            case 1:
                return AppDatabase.pagingConfig.getInstance().giftDao();
            case 2:
                return AppDatabase.pagingConfig.getInstance().remoteKeysDao();
            case 3:
                return new AesEncryptor();
            // Types 4 and 5 both go to buildAppQuery, which then splits on the type again.
            case 4:
                return buildAppQuery();
            case 5:
                return buildAppQuery();
            case 6:
                // Four-digit year, then two-digit month and day; the fixed locale keeps the output
                // independent of the device locale.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            case 7:
                return createExecutor();
            default:
                return createExecutor();
        }
    }

    // Paging source over finished apps (appStatus 5); type 4 selects apps with emulator data, any other type those without.
    public final PagingSource buildAppQuery() {
        // Both queries keep only rows with appStatus 5, newest saveTime first. Type 4 needs
        // moniqibaoming and moniqileixing both non-null, while every other type needs both to be
        // null. A row where only one of the two is null matches neither query.
        switch (taskType) {
            case 4:
                AppDao dao = AppRepository.getDatabase();
                TreeMap map = androidx.room.RoomSQLiteQuery.queryPool;
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                        "SELECT `App`.`id` AS `id`, `App`.`moniqibaoming` AS `moniqibaoming`, `App`.`moniqibanbenhao` AS `moniqibanbenhao`, `App`.`moniqileixing` AS `moniqileixing`, `App`.`appStatus` AS `appStatus`, `App`.`pingfen` AS `pingfen`, `App`.`ish5` AS `ish5`, `App`.`progress` AS `progress`, `App`.`appshipinfenmian` AS `appshipinfenmian`, `App`.`downloadcount` AS `downloadcount`, `App`.`downloadId` AS `downloadId`, `App`.`name` AS `name`, `App`.`appshipin` AS `appshipin`, `App`.`size` AS `size`, `App`.`tagname` AS `tagname`, `App`.`logo` AS `logo`, `App`.`saveTime` AS `saveTime`, `App`.`downurl` AS `downurl`, `App`.`newdownurl` AS `newdownurl`, `App`.`sourceurl` AS `sourceurl`, `App`.`presskey` AS `presskey`, `App`.`savePath` AS `savePath`, `App`.`romPath` AS `romPath`, `App`.`emuname` AS `emuname`, `App`.`emusupport` AS `emusupport`, `App`.`isext` AS `isext`, `App`.`moniqiurl` AS `moniqiurl`, `App`.`newbaoname` AS `newbaoname`, `App`.`isnetwork` AS `isnetwork`, `App`.`libPath` AS `libPath` FROM App WHERE moniqibaoming IS NOT NULL AND moniqileixing IS NOT NULL AND appStatus = 5 ORDER BY saveTime DESC", 0);
                return new AppCursorMapper(query, dao.database, new String[]{"App"}, 0);
            default:
                AppDao dao2 = AppRepository.getDatabase();
                TreeMap map2 = androidx.room.RoomSQLiteQuery.queryPool;
                androidx.room.RoomSQLiteQuery query2 = androidx.room.RoomSQLiteQuery.acquire(
                        "SELECT `App`.`id` AS `id`, `App`.`moniqibaoming` AS `moniqibaoming`, `App`.`moniqibanbenhao` AS `moniqibanbenhao`, `App`.`moniqileixing` AS `moniqileixing`, `App`.`appStatus` AS `appStatus`, `App`.`pingfen` AS `pingfen`, `App`.`ish5` AS `ish5`, `App`.`progress` AS `progress`, `App`.`appshipinfenmian` AS `appshipinfenmian`, `App`.`downloadcount` AS `downloadcount`, `App`.`downloadId` AS `downloadId`, `App`.`name` AS `name`, `App`.`appshipin` AS `appshipin`, `App`.`size` AS `size`, `App`.`tagname` AS `tagname`, `App`.`logo` AS `logo`, `App`.`saveTime` AS `saveTime`, `App`.`downurl` AS `downurl`, `App`.`newdownurl` AS `newdownurl`, `App`.`sourceurl` AS `sourceurl`, `App`.`presskey` AS `presskey`, `App`.`savePath` AS `savePath`, `App`.`romPath` AS `romPath`, `App`.`emuname` AS `emuname`, `App`.`emusupport` AS `emusupport`, `App`.`isext` AS `isext`, `App`.`moniqiurl` AS `moniqiurl`, `App`.`newbaoname` AS `newbaoname`, `App`.`isnetwork` AS `isnetwork`, `App`.`libPath` AS `libPath` FROM App WHERE moniqibaoming IS NULL AND moniqileixing IS NULL AND appStatus = 5 ORDER BY saveTime DESC", 0);
                return new AppCursorMapper(query2, dao2.database, new String[]{"App"}, 4);
        }
    }

    public final ThreadPoolExecutor createExecutor() {
        switch (taskType) {
            case 7:
                // Type 7 has a core size of 3 and a maximum of 256. With an unbounded
                // LinkedBlockingQueue, ThreadPoolExecutor adds threads above the core only when
                // the queue is full, so the pool stays at 3 threads. DiscardPolicy silently drops
                // a task only when submission is rejected, for example after shutdown.
                return new ThreadPoolExecutor(3, 256, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
            default:
                // Every other type gets a fixed pool of five threads. The 2000 ms keep-alive
                // applies only to threads above the core size, so these five stay alive while
                // idle.
                return new ThreadPoolExecutor(5, 5, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
        }
    }
}
