package app.pager

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import com.syradex.emu.logic.database.AppDatabase
import com.syradex.emu.logic.model.MyGiftBean

/**
 * The cached "my gifts" rows (table Gift, filled by GiftRemoteMediator through GiftCacheSaver),
 * page by page in row order; it reloads whenever the table changes. Columns are read in the
 * table's order: id, gameid, logo, title, desc, libaoKey.
 */
class GiftPagingSource(db: AppDatabase) : LimitOffsetPagingSource<MyGiftBean.TempBean.Gift>(
    RoomSQLiteQuery.acquire("SELECT * FROM Gift", 0), db, "Gift"
) {
    override fun convertRows(cursor: Cursor): List<MyGiftBean.TempBean.Gift> {
        val list = ArrayList<MyGiftBean.TempBean.Gift>(cursor.count)
        val id = cursor.getColumnIndexOrThrow("id")
        val gameid = cursor.getColumnIndexOrThrow("gameid")
        val logo = cursor.getColumnIndexOrThrow("logo")
        val title = cursor.getColumnIndexOrThrow("title")
        val desc = cursor.getColumnIndexOrThrow("desc")
        val libaoKey = cursor.getColumnIndexOrThrow("libaoKey")
        while (cursor.moveToNext()) {
            list.add(
                MyGiftBean.TempBean.Gift(
                    cursor.getInt(id),
                    cursor.getString(gameid) ?: "",
                    if (cursor.isNull(logo)) null else cursor.getString(logo),
                    if (cursor.isNull(title)) null else cursor.getString(title),
                    if (cursor.isNull(desc)) null else cursor.getString(desc),
                    if (cursor.isNull(libaoKey)) null else cursor.getString(libaoKey),
                )
            )
        }
        return list
    }
}
