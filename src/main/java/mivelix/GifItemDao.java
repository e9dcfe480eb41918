/*
 * Reads and writes rows of the gifItems table through Room as GifItem objects. getRecentGifs runs
 * a blocking query on the calling thread and maps each row to a GifItem. insert is a suspend-style
 * call that hands a Callable to CoroutinesRoom, so the write runs inside a transaction. Both use
 * the same RoomDatabase held in database. insert writes through the replace-on-conflict adapter,
 * so a later insert with the same key overwrites the row that getRecentGifs reads back.
 */
package mivelix;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;

import kotlin.Unit;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GifItemDao implements GifDao {
    public final RoomDatabase database;
    /**
     * Writes with INSERT OR REPLACE, so a GifItem whose row conflicts with an existing one
     * overwrites every column of it, timeAdded included.
     */
    public final GifItemInsertReplaceAdapter insertAdapter;

    public GifItemDao(GifsDatabase gifsDatabase) {
        this.database = gifsDatabase;
        new GifItemInsertIgnoreAdapter(gifsDatabase);
        this.insertAdapter = new GifItemInsertReplaceAdapter(gifsDatabase);
        new GifLastUsedUpdater(gifsDatabase);
    }

    /**
     * Returns an empty list, never null, when no row matches.
     */
    @Override
    public final ArrayList getRecentGifs() {
        // Rows whose lastUsed is -1 are left out and the rest come newest first: lastUsed values
        // 300, -1 and 120 give the rows 300 then 120. The 0 means the query takes no bind
        // arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gifItems WHERE lastUsed!=-1 ORDER BY lastUsed DESC", 0);
        // Room throws here if the caller is inside a suspending transaction, because this read
        // blocks the calling thread.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws rather than reading the wrong field.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "slug");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "blur_preview");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "hd_gif");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "hd_webp");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "hd_mp4");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "hd_jpg");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "sd_gif");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "sd_webp");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "sd_mp4");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "sd_jpg");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "lastUsed");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "timeAdded");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Text columns holding SQL NULL become null fields; id, lastUsed and timeAdded are
                // read as longs, in the constructor's argument order.
                arrayList.add(new GifItem(query.getLong(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.getLong(columnIndex14), query.getLong(columnIndex15)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Object insert(final GifItem gifItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                GifItemDao gifItemDao = GifItemDao.this;
                // If the adapter throws, endTransaction runs without setTransactionSuccessful and
                // the write is rolled back.
                gifItemDao.database.beginTransaction();
                try {
                    gifItemDao.insertAdapter.insert(gifItem);
                    gifItemDao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    gifItemDao.database.endTransaction();
                }
            }
        }, continuation);
    }
}
