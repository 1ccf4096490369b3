/*
 * Turns each page of rows loaded by Room's LimitOffsetPagingSource into a list of App entities,
 * one entity per row with thirty fields copied across. The constructor hands its query, database
 * and table arguments to the paging source and keeps an integer mode. convertRows is called by the
 * paging source for each page it loads, and it switches on that mode. Mode 0 and any value other
 * than 1, 2 or 3 read fixed column positions 0 to 29. Modes 1, 2 and 3 first take one index per
 * column name from b2.d_2.q and then read through those indexes. No state is shared between calls
 * beyond mode, and each call builds a new list.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syradex.emu.logic.database.App;

import java.util.ArrayList;

/**
 * Keeps only the mode chosen at construction. Query execution, LIMIT/OFFSET paging and
 * invalidation are inherited from LimitOffsetPagingSource, which passes each loaded page's Cursor
 * to convertRows and uses the returned list as that page's data.
 */
public final class AppCursorMapper extends androidx.room.paging.LimitOffsetPagingSource {
    /**
     * Fixed for the life of the instance. The values 1, 2 and 3 select the index-lookup branches,
     * and 0, negatives and anything above 3 select a positional branch, so a mode of 7 still reads
     * id from column 0.
     */
    public final int mode;

    /**
     * The arguments are used as they stand. The one named database has type RoomSQLiteQuery and
     * goes first to the superclass, and the one named query has type RoomDatabase and goes second,
     * which matches the superclass order of query, database and then observed tables.
     */
    public AppCursorMapper(RoomSQLiteQuery database, RoomDatabase query, String[] tables, int mode) {
        // The tables array names the tables the paging source watches. A write to any of them
        // invalidates this source, so paging has to create a new instance to see fresh rows.
        super(database, query, tables);
        // Assigned after super returns and not read anywhere in the constructor, so its value only
        // matters once convertRows runs.
        this.mode = mode;
    }

    // Modes 1-3 look columns up by name; the others read them by fixed position.
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // The branch is picked again on every call, but because mode is final, every page of one
        // instance goes through the same branch and yields entities built the same way.
        switch (mode) {
            // Positional branch. Column 0 must be id, 1 moniqibaoming, and so on through 29
            // libPath, thirty columns in all. The query's select list has to produce exactly that
            // order, because moving or inserting a column shifts every later field into the wrong
            // setter.
            case 0: {
                // getCount sizes the list up front. A page with no rows gives an empty list rather
                // than null, because the loop body never runs.
                ArrayList result = new ArrayList(cursor.getCount());
                // moveToNext advances from the cursor's current position, so rows are read only
                // when the cursor arrives positioned before its first row. Each pass maps exactly
                // one row to one new App.
                while (cursor.moveToNext()) {
                    App entity = new App();
                    // Each nullable text column is tested with isNull first, so a SQL NULL reaches
                    // the setter as a Java null instead of whatever getString would return for
                    // that cell.
                    entity.setId(cursor.isNull(0) ? null : cursor.getString(0));
                    entity.setMoniqibaoming(cursor.isNull(1) ? null : cursor.getString(1));
                    entity.setMoniqibanbenhao(cursor.isNull(2) ? null : cursor.getString(2));
                    entity.setMoniqileixing(cursor.isNull(3) ? null : cursor.getString(3));
                    // appStatus, ish5, progress, downloadId and isnetwork are read with no isNull
                    // test. A NULL cell in one of these reaches the setter as whatever the
                    // cursor's numeric getter returns for it.
                    entity.setAppStatus(cursor.getInt(4));
                    entity.setPingfen(cursor.isNull(5) ? null : cursor.getString(5));
                    // The flag is stored as an integer and compared against zero, so 0 gives false
                    // and any other value gives true. Both 1 and 2 map to true.
                    entity.setIsh5(cursor.getInt(6) != 0);
                    // getFloat yields a float, so a stored value with more precision than a float
                    // holds is rounded to the nearest float before the setter sees it.
                    entity.setProgress(cursor.getFloat(7));
                    entity.setAppshipinfenmian(cursor.isNull(8) ? null : cursor.getString(8));
                    entity.setDownloadcount(cursor.isNull(9) ? null : cursor.getString(9));
                    entity.setDownloadId(cursor.getInt(10));
                    entity.setName(cursor.isNull(11) ? null : cursor.getString(11));
                    entity.setAppshipin(cursor.isNull(12) ? null : cursor.getString(12));
                    entity.setSize(cursor.isNull(13) ? null : cursor.getString(13));
                    entity.setTagname(cursor.isNull(14) ? null : cursor.getString(14));
                    entity.setLogo(cursor.isNull(15) ? null : cursor.getString(15));
                    entity.setSaveTime(cursor.isNull(16) ? null : cursor.getString(16));
                    entity.setDownurl(cursor.isNull(17) ? null : cursor.getString(17));
                    entity.setNewdownurl(cursor.isNull(18) ? null : cursor.getString(18));
                    entity.setSourceurl(cursor.isNull(19) ? null : cursor.getString(19));
                    entity.setPresskey(cursor.isNull(20) ? null : cursor.getString(20));
                    entity.setSavePath(cursor.isNull(21) ? null : cursor.getString(21));
                    entity.setRomPath(cursor.isNull(22) ? null : cursor.getString(22));
                    entity.setEmuname(cursor.isNull(23) ? null : cursor.getString(23));
                    entity.setEmusupport(cursor.isNull(24) ? null : cursor.getString(24));
                    entity.setIsext(cursor.isNull(25) ? null : cursor.getString(25));
                    entity.setMoniqiurl(cursor.isNull(26) ? null : cursor.getString(26));
                    entity.setNewbaoname(cursor.isNull(27) ? null : cursor.getString(27));
                    // Uses the same integer-to-boolean rule as ish5: only a stored 0 becomes
                    // false.
                    entity.setIsnetwork(cursor.getInt(28) != 0);
                    entity.setLibPath(cursor.isNull(29) ? null : cursor.getString(29));
                    // Entities are appended in cursor order, so the list keeps whatever ORDER BY
                    // the query applied within this page.
                    result.add(entity);
                }
                // Handed back to the paging source as this page's items. The cursor is neither
                // closed nor repositioned here.
                return result;
            }
            // Each of the thirty indexes comes from b2.d_2.q called with the cursor and one column
            // name. They are computed once per page, before any row is read, so the per-row code
            // below only reads through these stored ints.
            case 1: {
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
                // Sized from the row count as in the positional branch. An empty page yields an
                // empty list.
                ArrayList result = new ArrayList(cursor.getCount());
                // The per-row mapping matches the positional branch field for field, using the
                // same null checks and boolean rule. Only the column indexes differ, since they
                // come from the lookups above.
                while (cursor.moveToNext()) {
                    App entity = new App();
                    entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    entity.setMoniqibaoming(cursor.isNull(moniqibaomingIndex) ? null : cursor.getString(moniqibaomingIndex));
                    entity.setMoniqibanbenhao(cursor.isNull(moniqibanbenhaoIndex) ? null : cursor.getString(moniqibanbenhaoIndex));
                    entity.setMoniqileixing(cursor.isNull(moniqileixingIndex) ? null : cursor.getString(moniqileixingIndex));
                    entity.setAppStatus(cursor.getInt(appStatusIndex));
                    entity.setPingfen(cursor.isNull(pingfenIndex) ? null : cursor.getString(pingfenIndex));
                    // A nonzero integer gives true here too. The index comes from the ish5 lookup,
                    // not from a fixed position.
                    entity.setIsh5(cursor.getInt(ish5Index) != 0);
                    entity.setProgress(cursor.getFloat(progressIndex));
                    entity.setAppshipinfenmian(cursor.isNull(appshipinfenmianIndex) ? null : cursor.getString(appshipinfenmianIndex));
                    entity.setDownloadcount(cursor.isNull(downloadcountIndex) ? null : cursor.getString(downloadcountIndex));
                    entity.setDownloadId(cursor.getInt(downloadIdIndex));
                    entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    entity.setAppshipin(cursor.isNull(appshipinIndex) ? null : cursor.getString(appshipinIndex));
                    entity.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                    entity.setTagname(cursor.isNull(tagnameIndex) ? null : cursor.getString(tagnameIndex));
                    entity.setLogo(cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex));
                    entity.setSaveTime(cursor.isNull(saveTimeIndex) ? null : cursor.getString(saveTimeIndex));
                    entity.setDownurl(cursor.isNull(downurlIndex) ? null : cursor.getString(downurlIndex));
                    entity.setNewdownurl(cursor.isNull(newdownurlIndex) ? null : cursor.getString(newdownurlIndex));
                    entity.setSourceurl(cursor.isNull(sourceurlIndex) ? null : cursor.getString(sourceurlIndex));
                    entity.setPresskey(cursor.isNull(presskeyIndex) ? null : cursor.getString(presskeyIndex));
                    entity.setSavePath(cursor.isNull(savePathIndex) ? null : cursor.getString(savePathIndex));
                    entity.setRomPath(cursor.isNull(romPathIndex) ? null : cursor.getString(romPathIndex));
                    entity.setEmuname(cursor.isNull(emunameIndex) ? null : cursor.getString(emunameIndex));
                    entity.setEmusupport(cursor.isNull(emusupportIndex) ? null : cursor.getString(emusupportIndex));
                    entity.setIsext(cursor.isNull(isextIndex) ? null : cursor.getString(isextIndex));
                    entity.setMoniqiurl(cursor.isNull(moniqiurlIndex) ? null : cursor.getString(moniqiurlIndex));
                    entity.setNewbaoname(cursor.isNull(newbaonameIndex) ? null : cursor.getString(newbaonameIndex));
                    entity.setIsnetwork(cursor.getInt(isnetworkIndex) != 0);
                    entity.setLibPath(cursor.isNull(libPathIndex) ? null : cursor.getString(libPathIndex));
                    // Appended in cursor order, one entity per row, so the list has as many
                    // entries as the loop made passes.
                    result.add(entity);
                }
                // Returned to the paging source without closing the cursor, as in the other
                // branches.
                return result;
            }
            // Mode 2 runs the same thirty b2.d_2.q calls with the same names and the same per-row
            // reads as mode 1. For the same cursor it therefore produces an equal list.
            case 2: {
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
                // Capacity comes from the page's row count, so a cursor with no rows returns an
                // empty list.
                ArrayList result = new ArrayList(cursor.getCount());
                // Text fields map NULL to null. The int, float and boolean fields are read
                // directly, exactly as in mode 1.
                while (cursor.moveToNext()) {
                    App entity = new App();
                    entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    entity.setMoniqibaoming(cursor.isNull(moniqibaomingIndex) ? null : cursor.getString(moniqibaomingIndex));
                    entity.setMoniqibanbenhao(cursor.isNull(moniqibanbenhaoIndex) ? null : cursor.getString(moniqibanbenhaoIndex));
                    entity.setMoniqileixing(cursor.isNull(moniqileixingIndex) ? null : cursor.getString(moniqileixingIndex));
                    entity.setAppStatus(cursor.getInt(appStatusIndex));
                    entity.setPingfen(cursor.isNull(pingfenIndex) ? null : cursor.getString(pingfenIndex));
                    entity.setIsh5(cursor.getInt(ish5Index) != 0);
                    entity.setProgress(cursor.getFloat(progressIndex));
                    entity.setAppshipinfenmian(cursor.isNull(appshipinfenmianIndex) ? null : cursor.getString(appshipinfenmianIndex));
                    entity.setDownloadcount(cursor.isNull(downloadcountIndex) ? null : cursor.getString(downloadcountIndex));
                    entity.setDownloadId(cursor.getInt(downloadIdIndex));
                    entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    entity.setAppshipin(cursor.isNull(appshipinIndex) ? null : cursor.getString(appshipinIndex));
                    entity.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                    entity.setTagname(cursor.isNull(tagnameIndex) ? null : cursor.getString(tagnameIndex));
                    entity.setLogo(cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex));
                    entity.setSaveTime(cursor.isNull(saveTimeIndex) ? null : cursor.getString(saveTimeIndex));
                    entity.setDownurl(cursor.isNull(downurlIndex) ? null : cursor.getString(downurlIndex));
                    entity.setNewdownurl(cursor.isNull(newdownurlIndex) ? null : cursor.getString(newdownurlIndex));
                    entity.setSourceurl(cursor.isNull(sourceurlIndex) ? null : cursor.getString(sourceurlIndex));
                    entity.setPresskey(cursor.isNull(presskeyIndex) ? null : cursor.getString(presskeyIndex));
                    entity.setSavePath(cursor.isNull(savePathIndex) ? null : cursor.getString(savePathIndex));
                    entity.setRomPath(cursor.isNull(romPathIndex) ? null : cursor.getString(romPathIndex));
                    entity.setEmuname(cursor.isNull(emunameIndex) ? null : cursor.getString(emunameIndex));
                    entity.setEmusupport(cursor.isNull(emusupportIndex) ? null : cursor.getString(emusupportIndex));
                    entity.setIsext(cursor.isNull(isextIndex) ? null : cursor.getString(isextIndex));
                    entity.setMoniqiurl(cursor.isNull(moniqiurlIndex) ? null : cursor.getString(moniqiurlIndex));
                    entity.setNewbaoname(cursor.isNull(newbaonameIndex) ? null : cursor.getString(newbaonameIndex));
                    entity.setIsnetwork(cursor.getInt(isnetworkIndex) != 0);
                    entity.setLibPath(cursor.isNull(libPathIndex) ? null : cursor.getString(libPathIndex));
                    // Order in the list follows cursor order.
                    result.add(entity);
                }
                return result;
            }
            // Mode 3 is built the same way as modes 1 and 2, so its index lookups and row mapping
            // give the same result for the same cursor.
            case 3: {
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
                // Same sizing rule: one slot per row reported by getCount.
                ArrayList result = new ArrayList(cursor.getCount());
                // Each row is copied field by field through the stored indexes. isnetwork and ish5
                // become booleans by comparing against zero.
                while (cursor.moveToNext()) {
                    App entity = new App();
                    entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    entity.setMoniqibaoming(cursor.isNull(moniqibaomingIndex) ? null : cursor.getString(moniqibaomingIndex));
                    entity.setMoniqibanbenhao(cursor.isNull(moniqibanbenhaoIndex) ? null : cursor.getString(moniqibanbenhaoIndex));
                    entity.setMoniqileixing(cursor.isNull(moniqileixingIndex) ? null : cursor.getString(moniqileixingIndex));
                    entity.setAppStatus(cursor.getInt(appStatusIndex));
                    entity.setPingfen(cursor.isNull(pingfenIndex) ? null : cursor.getString(pingfenIndex));
                    entity.setIsh5(cursor.getInt(ish5Index) != 0);
                    entity.setProgress(cursor.getFloat(progressIndex));
                    entity.setAppshipinfenmian(cursor.isNull(appshipinfenmianIndex) ? null : cursor.getString(appshipinfenmianIndex));
                    entity.setDownloadcount(cursor.isNull(downloadcountIndex) ? null : cursor.getString(downloadcountIndex));
                    entity.setDownloadId(cursor.getInt(downloadIdIndex));
                    entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    entity.setAppshipin(cursor.isNull(appshipinIndex) ? null : cursor.getString(appshipinIndex));
                    entity.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                    entity.setTagname(cursor.isNull(tagnameIndex) ? null : cursor.getString(tagnameIndex));
                    entity.setLogo(cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex));
                    entity.setSaveTime(cursor.isNull(saveTimeIndex) ? null : cursor.getString(saveTimeIndex));
                    entity.setDownurl(cursor.isNull(downurlIndex) ? null : cursor.getString(downurlIndex));
                    entity.setNewdownurl(cursor.isNull(newdownurlIndex) ? null : cursor.getString(newdownurlIndex));
                    entity.setSourceurl(cursor.isNull(sourceurlIndex) ? null : cursor.getString(sourceurlIndex));
                    entity.setPresskey(cursor.isNull(presskeyIndex) ? null : cursor.getString(presskeyIndex));
                    entity.setSavePath(cursor.isNull(savePathIndex) ? null : cursor.getString(savePathIndex));
                    entity.setRomPath(cursor.isNull(romPathIndex) ? null : cursor.getString(romPathIndex));
                    entity.setEmuname(cursor.isNull(emunameIndex) ? null : cursor.getString(emunameIndex));
                    entity.setEmusupport(cursor.isNull(emusupportIndex) ? null : cursor.getString(emusupportIndex));
                    entity.setIsext(cursor.isNull(isextIndex) ? null : cursor.getString(isextIndex));
                    entity.setMoniqiurl(cursor.isNull(moniqiurlIndex) ? null : cursor.getString(moniqiurlIndex));
                    entity.setNewbaoname(cursor.isNull(newbaonameIndex) ? null : cursor.getString(newbaonameIndex));
                    entity.setIsnetwork(cursor.getInt(isnetworkIndex) != 0);
                    entity.setLibPath(cursor.isNull(libPathIndex) ? null : cursor.getString(libPathIndex));
                    result.add(entity);
                }
                // Returns this page's entities. A later page arrives as a separate call with a new
                // cursor.
                return result;
            }
            // Catches every mode not matched above, including negatives, and reads the same fixed
            // positions as mode 0. For example, a mode of 4 takes id from column 0 and libPath
            // from column 29.
            default: {
                // The list is presized to the row count and stays empty when the page has no rows.
                ArrayList result = new ArrayList(cursor.getCount());
                // Rows are consumed from the cursor's current position forward, one App per row.
                while (cursor.moveToNext()) {
                    App entity = new App();
                    // Same column layout as mode 0: thirty columns, positions 0 to 29, in the
                    // order these setters run.
                    entity.setId(cursor.isNull(0) ? null : cursor.getString(0));
                    entity.setMoniqibaoming(cursor.isNull(1) ? null : cursor.getString(1));
                    entity.setMoniqibanbenhao(cursor.isNull(2) ? null : cursor.getString(2));
                    entity.setMoniqileixing(cursor.isNull(3) ? null : cursor.getString(3));
                    entity.setAppStatus(cursor.getInt(4));
                    entity.setPingfen(cursor.isNull(5) ? null : cursor.getString(5));
                    // ish5 is true for any nonzero stored value.
                    entity.setIsh5(cursor.getInt(6) != 0);
                    // progress is narrowed to float the same way as in the other branches.
                    entity.setProgress(cursor.getFloat(7));
                    entity.setAppshipinfenmian(cursor.isNull(8) ? null : cursor.getString(8));
                    entity.setDownloadcount(cursor.isNull(9) ? null : cursor.getString(9));
                    entity.setDownloadId(cursor.getInt(10));
                    entity.setName(cursor.isNull(11) ? null : cursor.getString(11));
                    entity.setAppshipin(cursor.isNull(12) ? null : cursor.getString(12));
                    entity.setSize(cursor.isNull(13) ? null : cursor.getString(13));
                    entity.setTagname(cursor.isNull(14) ? null : cursor.getString(14));
                    entity.setLogo(cursor.isNull(15) ? null : cursor.getString(15));
                    entity.setSaveTime(cursor.isNull(16) ? null : cursor.getString(16));
                    entity.setDownurl(cursor.isNull(17) ? null : cursor.getString(17));
                    entity.setNewdownurl(cursor.isNull(18) ? null : cursor.getString(18));
                    entity.setSourceurl(cursor.isNull(19) ? null : cursor.getString(19));
                    entity.setPresskey(cursor.isNull(20) ? null : cursor.getString(20));
                    entity.setSavePath(cursor.isNull(21) ? null : cursor.getString(21));
                    entity.setRomPath(cursor.isNull(22) ? null : cursor.getString(22));
                    entity.setEmuname(cursor.isNull(23) ? null : cursor.getString(23));
                    entity.setEmusupport(cursor.isNull(24) ? null : cursor.getString(24));
                    entity.setIsext(cursor.isNull(25) ? null : cursor.getString(25));
                    entity.setMoniqiurl(cursor.isNull(26) ? null : cursor.getString(26));
                    entity.setNewbaoname(cursor.isNull(27) ? null : cursor.getString(27));
                    // isnetwork at position 28 is true for any nonzero value.
                    entity.setIsnetwork(cursor.getInt(28) != 0);
                    entity.setLibPath(cursor.isNull(29) ? null : cursor.getString(29));
                    result.add(entity);
                }
                // Returns the mapped page, in cursor order, to the paging source.
                return result;
            }
        }
    }
}
