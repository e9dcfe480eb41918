/*
 * Runs the observed clipboard query for the LiveData that ClipboardEntryDaoImpl.observeEntries
 * builds, mapping rows into ClipboardEntry objects the same way getAll does. Unlike getAll, call
 * closes only the cursor and keeps the query, because the invalidation tracker may call it again
 * after every table change.
 */
package app.clipboard.dao;

import android.database.Cursor;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EntriesQueryCallable implements Callable<List<ClipboardEntry>> {
    public final ClipboardEntryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public EntriesQueryCallable(ClipboardEntryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<ClipboardEntry> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            // The list is sized to the row count, at most 20 because of the query's LIMIT.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL text stays null, and any nonzero isPinned becomes true, matching the
                // mapping in getAll.
                arrayList.add(new ClipboardEntry(cursor.getInt(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.getInt(pinnedIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // The query is reused on every run and released only once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
