/*
 * Deletes the sentences row with the held id, using the DAO's shared DELETE statement inside a
 * transaction, and returns Unit. The statement is acquired and bound before the transaction opens
 * and is handed back after it ends, even on failure. An id with no row deletes nothing.
 */
package sentence.db;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdCallable implements Callable<Unit> {
    public final SentenceDaoImpl sentenceDaoImpl;

    public final long id;

    public DeleteByIdCallable(SentenceDaoImpl sentenceDaoImpl, long id) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.id = id;
    }

    @Override
    public final Unit call() {
        SentenceDeleteAdapter sentenceDeleteAdapter = this.sentenceDaoImpl.deleteAdapter;
        SupportSQLiteStatement statement = sentenceDeleteAdapter.acquire();
        statement.bindLong(1, this.id);
        RoomDatabase database = this.sentenceDaoImpl.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If this line is not reached, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sentenceDeleteAdapter.release(statement);
        }
    }
}
