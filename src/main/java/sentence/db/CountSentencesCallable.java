package sentence.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x1.t_2;
import x1.x_2;

public final class CountSentencesCallable implements Callable<Integer> {
    public final SentenceDaoImpl sentenceDaoImpl;

    public final x_2 query;

    public CountSentencesCallable(SentenceDaoImpl sentenceDaoImpl, x_2 roomSQLiteQuery) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        t_2 database = this.sentenceDaoImpl.database;
        x_2 roomSQLiteQuery = this.query;
        Cursor cursor = b1.a_2.m(database, roomSQLiteQuery);
        try {
            Integer valueOf = null;
            // COUNT(*) always yields one row, with 0 for an empty table. The null branch covers
            // only a missing or NULL result.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                valueOf = Integer.valueOf(cursor.getInt(0));
            }
            return valueOf;
        } finally {
            // The cursor is closed and the query released even on failure.
            cursor.close();
            roomSQLiteQuery.h();
        }
    }
}
