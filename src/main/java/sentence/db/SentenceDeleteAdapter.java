/*
 * Supplies the DELETE by id as a Room shared statement, which DeleteByIdCallable acquires, binds
 * and releases so it can be reused.
 */
package sentence.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SentenceDeleteAdapter extends SharedSQLiteStatement {
    public SentenceDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM sentences WHERE id = ?";
    }
}
