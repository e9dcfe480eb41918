/*
 * Holds the shared UPDATE statement that ClipboardEntryDaoImpl.prune acquires, binds and releases.
 * Placeholder 1 takes the pinned flag and placeholder 2 takes the id.
 */
package app.clipboard.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePinnedStatement extends SharedSQLiteStatement {
    public UpdatePinnedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE clipboard_entries SET isPinned=? WHERE id=?";
    }
}
