/*
 * Builds a data source over every row of the Gift table in the secondary database. Invoke fetches
 * the GiftDao from the lazy secondaryDb and acquires an unfiltered query over all six Gift
 * columns. It wraps that query with its database and the table name.
 */
package app.viewmodel;

import app.dao.AppRepository;
import app.dao2.GiftDao;
import app.dao2.GiftDaoImpl;
import app.dao2.GiftDataSourceQuery;
import app.db.SqlDatabase;
import app.db.SqlQuery;
import app.function.AdFinishCallback;
import app.helper.ActivityUtils;
import app.lambda.LambdaBase;

import java.util.TreeMap;

public final class GiftListSource extends LambdaBase implements AdFinishCallback {
    public static final GiftListSource INSTANCE = new GiftListSource();

    public GiftListSource() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The cast requires secondaryDb to hold a GiftDaoImpl; any other GiftDao throws
        // ClassCastException here.
        GiftDaoImpl giftDaoImpl = (GiftDaoImpl) ((GiftDao) AppRepository.secondaryDb.getValue());
        giftDaoImpl.getClass();
        TreeMap queryPool = SqlQuery.queryPool;
        // 0 is the bound-argument count; with no WHERE or ORDER BY, all gifts come back in
        // whatever order the database returns them.
        SqlQuery query = ActivityUtils.acquireQuery(0, "SELECT `Gift`.`id` AS `id`, `Gift`.`gameid` AS `gameid`, `Gift`.`logo` AS `logo`, `Gift`.`title` AS `title`, `Gift`.`desc` AS `desc`, `Gift`.`libaoKey` AS `libaoKey` FROM Gift");
        String[] tables = {"Gift"};
        SqlDatabase database = giftDaoImpl.database;
        return new GiftDataSourceQuery(query, database, tables);
    }
}
