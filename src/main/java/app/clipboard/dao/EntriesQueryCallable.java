package app.clipboard.dao;

import android.database.Cursor;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import x1.RoomSQLiteQuery;

/**
 * Rebuilds the list on each run from the same query. The query outlives each call and is released
 * only in finalize.
 */
public final class EntriesQueryCallable implements Callable<List<ClipboardEntry>> {
    public final ClipboardEntryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public EntriesQueryCallable(ClipboardEntryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<ClipboardEntry> call() {
        // The cursor is closed after every run, but the query is kept for the next one.
        Cursor cursor = b1.a_2.m(this.dao.__db, this.statement);
        try {
            int idIndex = c0.a_2.m(cursor, "id");
            int textIndex = c0.a_2.m(cursor, "text");
            int pinnedIndex = c0.a_2.m(cursor, "isPinned");
            // No rows gives an empty list, not null. text stays null when its column is NULL.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
        this.statement.h();
    }
}
