/*
 * Maps the first row of the held query's result to a Sentence using the id, sentenceText and
 * timestamp columns, and returns null when the result is empty. The column indexes are looked up
 * by name before any row is read, so a result missing one of the three columns throws at once. The
 * cursor is closed and the query released in every case.
 */
package sentence.db;

import android.database.Cursor;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GetOldestSentenceCallable implements Callable<Sentence> {
    public final RoomSQLiteQuery query;
    public final SentenceDaoImpl sentenceDaoImpl;

    public GetOldestSentenceCallable(SentenceDaoImpl sentenceDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Sentence call() {
        RoomDatabase database = this.sentenceDaoImpl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentenceText");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            Sentence sentence = null;
            // Only the first row is read. With the DAO's ORDER BY timestamp ASC LIMIT 1 query,
            // that row is the sentence with the smallest timestamp.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // Only sentenceText is checked for SQL NULL. That check lets a stored NULL text
                // become a null field on the Sentence.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                long timestamp = cursor.getLong(timestampIndex);
                sentence = new Sentence(id, text, timestamp);
            }
            return sentence;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
