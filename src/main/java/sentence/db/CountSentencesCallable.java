/*
 * Runs the held Room query on the DAO's database and returns the first column of the first row as
 * an Integer. It returns null when there is no row or that value is SQL NULL. The cursor is closed
 * and the query released whether reading succeeds or throws.
 */
package sentence.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class CountSentencesCallable implements Callable<Integer> {
    public final SentenceDaoImpl sentenceDaoImpl;

    public final RoomSQLiteQuery query;

    public CountSentencesCallable(SentenceDaoImpl sentenceDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        RoomDatabase database = this.sentenceDaoImpl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // False means the cursor is not copied, and null means no cancellation signal is checked
        // while the query runs.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            Integer valueOf = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                valueOf = Integer.valueOf(cursor.getInt(0));
            }
            return valueOf;
        } finally {
            cursor.close();
            // After release the query goes back to Room's pool, so it must not be run again by
            // this callable.
            roomSQLiteQuery.release();
        }
    }
}
