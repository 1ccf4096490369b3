/*
 * Room calls createAllTables on a new database file and onValidateSchema to check the on-disk
 * columns; on a mismatch the open fails with the message built there. The App DDL lives in this
 * class, while the Gift and remote_keys DDL come from VersionMigration, so any column change must
 * be made both in those statements and in the column lists of onValidateSchema.
 */
package com.syradex.emu.logic.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao2.VersionMigration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's open delegate for AppDatabase (schema version 3): creates and drops the App, Gift and
 * remote_keys tables, hands the opened database to Room, and checks the tables' columns.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "app_database_v3";
    /**
     * Column names here must match the App row in onValidateSchema. Validation compares names
     * only, so a change of type or of NOT NULL would pass that check.
     */
    static final String CREATE_APP = "CREATE TABLE IF NOT EXISTS `App` (`id` TEXT NOT NULL, `moniqibaoming` TEXT, `moniqibanbenhao` TEXT, `moniqileixing` TEXT, `appStatus` INTEGER NOT NULL, `pingfen` TEXT, `ish5` INTEGER NOT NULL, `progress` REAL NOT NULL, `appshipinfenmian` TEXT, `downloadcount` TEXT, `downloadId` INTEGER NOT NULL, `name` TEXT, `appshipin` TEXT, `size` TEXT, `tagname` TEXT, `logo` TEXT, `saveTime` TEXT, `downurl` TEXT, `newdownurl` TEXT, `sourceurl` TEXT, `presskey` TEXT, `savePath` TEXT, `romPath` TEXT, `emuname` TEXT, `emusupport` TEXT, `isext` TEXT, `moniqiurl` TEXT, `newbaoname` TEXT NOT NULL, `isnetwork` INTEGER NOT NULL, `libPath` TEXT, PRIMARY KEY(`id`))";

    private final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        // 3 is the schema version Room compares with the stored one to decide whether a migration
        // is needed.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_APP);
        db.execSQL(VersionMigration.CREATE_GIFT);
        db.execSQL(VersionMigration.CREATE_REMOTE_KEYS);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `App`");
        db.execSQL("DROP TABLE IF EXISTS `Gift`");
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened connection to AppDatabase_Impl so it can do its open-time setup.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // In each row, the first entry is the table name and the remaining entries are its
        // expected columns.
        String[][] tables = {
                {"App", "id", "moniqibaoming", "moniqibanbenhao", "moniqileixing", "appStatus", "pingfen", "ish5", "progress", "appshipinfenmian", "downloadcount", "downloadId", "name", "appshipin", "size", "tagname", "logo", "saveTime", "downurl", "newdownurl", "sourceurl", "presskey", "savePath", "romPath", "emuname", "emusupport", "isext", "moniqiurl", "newbaoname", "isnetwork", "libPath"},
                {"Gift", "id", "gameid", "logo", "title", "desc", "libaoKey"},
                {"remote_keys", "label", "nextKey"}};
        for (String[] table : tables) {
            // subList(1, ...) skips the table name; for example, the remote_keys row yields the
            // expected set {label, nextKey}.
            Set<String> expected = new HashSet<>(Arrays.asList(table).subList(1, table.length));
            Set<String> found = TableInfo.read(db, table[0]).columns.keySet();
            // Compares sets of names: column order is ignored, any extra or missing column fails,
            // and the first table that mismatches ends the check.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
