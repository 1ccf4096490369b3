package app.viewmodel;

import app.dao.AppRepository;
import app.dao2.GiftDao;
import app.dao2.GiftDaoImpl;
import app.dao2.GiftDataSourceQuery;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Lambda;

import java.util.TreeMap;

/**
 * Stateless factory for a paged query over all local gifts.
 */
public final class GiftListSource extends Lambda implements Function0 {
    public static final GiftListSource INSTANCE = new GiftListSource();

    public GiftListSource() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reads from secondaryDb, not primaryDb like the App queries.
        GiftDaoImpl giftDaoImpl = (GiftDaoImpl) ((GiftDao) AppRepository.secondaryDb.getValue());
        giftDaoImpl.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Takes no placeholders, hence the count 0. There is no ORDER BY, so row order is left to
        // the database.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Gift`.`id` AS `id`, `Gift`.`gameid` AS `gameid`, `Gift`.`logo` AS `logo`, `Gift`.`title` AS `title`, `Gift`.`desc` AS `desc`, `Gift`.`libaoKey` AS `libaoKey` FROM Gift", 0);
        String[] tables = {"Gift"};
        RoomDatabase database = giftDaoImpl.database;
        return new GiftDataSourceQuery(query, database, tables);
    }
}
