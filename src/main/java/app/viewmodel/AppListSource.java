/*
 * Builds the PagingSource for an app list each time the Pager asks for one. The emulator type and
 * keyword are fixed when the object is made. The source is built entirely from them and the kind,
 * so repeated calls give equivalent sources over the same filter.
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
import app.pager.AppActionPagingSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

public final class AppListSource extends Lambda implements Function0 {
    public final int kind;
    public final String emulatorType;
    public final String keyword;

    @Override
    public final Object invoke() {
        // Both branches call createPagingSource, so every invoke yields a new source whatever the
        // kind; Paging needs that, because a used source cannot be restarted after invalidation.
        switch (this.kind) {
            case 0:
                return createPagingSource();
            default:
                return createPagingSource();
        }
    }

    public AppListSource(String emulatorType, String keyword, int kind) {
        super(0);
        this.kind = kind;
        this.emulatorType = emulatorType;
        this.keyword = keyword;
    }

    // kind 0 pages remote entries, any other kind queries the local App table
    public final PagingSource createPagingSource() {
        switch (this.kind) {
            case 0:
                return new AppActionPagingSource(this.emulatorType, this.keyword);
            default:
                String emulatorType = this.emulatorType;
                Lazy appSettings = AppRepository.primaryDb;
                // These null checks run only on the local path; kind 0 passes emulatorType and
                // keyword on unchecked.
                Intrinsics.checkNotNullParameter(emulatorType, "emulatorType");
                String str = this.keyword;
                Intrinsics.checkNotNullParameter(str, "keyword");
                AppDao appDao = AppRepository.getDatabase();
                appDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // The keyword is bound verbatim to LIKE, so the caller supplies any wildcards:
                // "abc" matches only names equal to "abc" (ASCII case ignored), while "%abc%"
                // matches any name containing it. Newest saveTime comes first; 2 is the number of
                // bound arguments.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM App WHERE moniqileixing = ? AND name LIKE ? ORDER BY saveTime DESC", 2);
                query.bindString(1, emulatorType);
                query.bindString(2, str);
                String[] tables = {"App"};
                RoomDatabase database = appDao.database;
                // The query, its database and the App table name go to AppCursorMapper; the final
                // 3 is passed through as is, where AppQuerySource passes 1 and 2.
                return new AppCursorMapper(query, database, tables, 3);
        }
    }
}
