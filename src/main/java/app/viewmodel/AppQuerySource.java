/*
 * Supplies the Pager with a new PagingSource on each invoke, chosen by kind. Kinds 0 and 1 read
 * the local App table through Room queries. Kinds 2 to 4 and any other number build sources from
 * app.pager. The single keyword field is reused with a different meaning per kind, so callers must
 * pass the value that their kind expects.
 */
package app.viewmodel;

import kotlin.Lazy;
import app.dao.AppRepository;
import app.dao2.AppDao;
import app.dao2.AppCursorMapper;
import androidx.room.RoomDatabase;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Lambda;
import app.pager.AppPagingSource;
import app.pager.RankingPagingSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

public final class AppQuerySource extends Lambda implements Function0 {
    public final int kind;
    public final String keyword;

    @Override
    public final Object invoke() {
        // Every case calls createSource, so the kind matters only there; each call returns a fresh
        // source, as Paging requires after invalidation.
        switch (this.kind) {
            case 0:
                return createSource();
            case 1:
                return createSource();
            case 2:
                return createSource();
            case 3:
                return createSource();
            case 4:
                return createSource();
            default:
                return createSource();
        }
    }

    public AppQuerySource(String keyword, int kind) {
        super(0);
        this.kind = kind;
        this.keyword = keyword;
    }

    // kind selects the local query or the remote paging source to build
    public final PagingSource createSource() {
        switch (this.kind) {
            case 0:
                // For kind 0 the keyword field carries the emulator type, matched against
                // moniqileixing, and only rows with appStatus 5 are listed, newest saveTime first.
                String emulatorType = this.keyword;
                Lazy appSettings = AppRepository.primaryDb;
                Intrinsics.checkNotNullParameter(emulatorType, "emulatorType");
                AppDao appDao = AppRepository.getDatabase();
                appDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM App WHERE moniqileixing = ? AND appStatus = 5 ORDER BY saveTime DESC", 1);
                query.bindString(1, emulatorType);
                RoomDatabase database = appDao.database;
                String[] tables = {"App"};
                return new AppCursorMapper(query, database, tables, 1);
            case 1:
                String keyword = this.keyword;
                Lazy appSettings2 = AppRepository.primaryDb;
                Intrinsics.checkNotNullParameter(keyword, "keyword");
                AppDao appDao2 = AppRepository.getDatabase();
                appDao2.getClass();
                TreeMap queryPool2 = RoomSQLiteQuery.queryPool;
                // The keyword is bound verbatim to LIKE, so wildcards must already be in it:
                // "%kart%" finds any name containing "kart", while plain "kart" finds only that
                // exact name.
                RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM App WHERE name LIKE ? ORDER BY saveTime DESC", 1);
                query2.bindString(1, keyword);
                String[] tables2 = {"App"};
                RoomDatabase database2 = appDao2.database;
                return new AppCursorMapper(query2, database2, tables2, 2);
            case 2:
                // Kind 2 passes the keyword as AppPagingSource's second argument, while the
                // default passes it as the third; kinds 3 and 4 differ only in
                // RankingPagingSource's second argument, 0 or 1.
                return new AppPagingSource(null, this.keyword, null);
            case 3:
                return new RankingPagingSource(this.keyword, 0);
            case 4:
                return new RankingPagingSource(this.keyword, 1);
            default:
                // The default covers kind 5 (AppSearchViewModel) and any number not listed above.
                return new AppPagingSource(null, null, this.keyword);
        }
    }
}
