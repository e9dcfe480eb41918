/*
 * Implements SentenceDao over Room. Each method builds a query or callable and runs it through
 * CoroutinesRoom.execute on the held database, which suspends the caller until the result is
 * ready. Reads pass false with a fresh CancellationSignal, and writes pass true with no signal.
 * One insert adapter and one delete adapter are created with the DAO and shared by all calls.
 * saveSentence instead runs SentenceDao's default body inside withTransaction.
 */
package sentence.db;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabaseKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SentenceDaoImpl implements SentenceDao {
    public final SentenceDeleteAdapter deleteAdapter;
    public final RoomDatabase database;
    public final SentenceInsertAdapter insertAdapter;

    public SentenceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SentenceInsertAdapter(roomDatabase);
        this.deleteAdapter = new SentenceDeleteAdapter(roomDatabase);
    }

    @Override
    public final Object countSentences(Continuation<? super Integer> insertSentenceContinuation) {
        // COUNT(*) always yields one row, even for an empty table, so the count comes back as 0
        // rather than null in that case.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sentences", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CountSentencesCallable(this, query), insertSentenceContinuation);
    }

    @Override
    public final Object deleteSentenceById(final long id, final Continuation<? super Unit> insertSentenceContinuation) {
        // The true flag has Room run the callable on its transaction dispatcher, and the callable
        // opens the transaction itself.
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdCallable(this, id), insertSentenceContinuation);
    }

    @Override
    public final Object findSimilarSentence(final Continuation<? super Sentence> insertSentenceContinuation) {
        // The query takes no input and returns the row with the smallest timestamp. It returns
        // null when the table is empty.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new GetOldestSentenceCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM sentences ORDER BY timestamp ASC LIMIT 1", 0)), insertSentenceContinuation);
    }

    @Override
    public final Object insertSentence(final Sentence sentence, final Continuation<? super Unit> insertSentenceContinuation) {
        // The sentence goes to DeleteSentenceCallable, which writes it through the INSERT OR
        // REPLACE adapter.
        return CoroutinesRoom.execute(this.database, true, new DeleteSentenceCallable(this, sentence), insertSentenceContinuation);
    }

    @Override
    public final Object normalizeText(final String text, final Continuation<? super String> continuation) {
        // The bound text is matched as a prefix followed by a space. For example, text good
        // matches good morning but not goodbye or good on its own. LIKE in SQLite ignores ASCII
        // case by default, and percent or underscore in text still act as wildcards. DESC ordering
        // picks the newest match.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sentenceText FROM sentences WHERE sentenceText LIKE ?||' %' ORDER BY timestamp DESC LIMIT 1", 1);
        if (text == null) {
            // NULL concatenated with ' %' is NULL, so LIKE matches no row and the call returns
            // null.
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    String string;
                    // The result is null when nothing matches or when the newest match's text is
                    // NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        string = cursor.getString(0);
                    } else {
                        string = null;
                    }
                    return string;
                } finally {
                    cursor.close();
                    // Releasing in finally returns the query to Room's pool even if reading
                    // throws.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveSentence(final Sentence sentence, final Continuation continuation) {
        // The function object calls SentenceDao's default saveSentence with this DAO. That means
        // the DAO calls that body makes run inside the one transaction opened below.
        final SentenceInsertContinuation sentenceInsertContinuation = new SentenceInsertContinuation(this, sentence);
        Object result;
        // Runs SentenceDao's default saveSentence body as one Room transaction.
        result = RoomDatabaseKt.withTransaction(this.database, sentenceInsertContinuation, continuation);
        return result;
    }
}
