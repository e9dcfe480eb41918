package app.clipboard.dao;

import x1.RoomDatabase;
import x1.SharedSQLiteStatement;

public final class UpdatePinnedStatement extends SharedSQLiteStatement {
    public UpdatePinnedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Callers bind isPinned first, then id, matching the placeholder order.
        return "UPDATE clipboard_entries SET isPinned=? WHERE id=?";
    }
}
