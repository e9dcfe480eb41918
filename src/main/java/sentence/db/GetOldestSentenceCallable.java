package sentence.db;

import android.database.Cursor;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;

import x1.t_2;
import x1.x_2;

public final class GetOldestSentenceCallable implements Callable<Sentence> {
    public final x_2 query;
    public final SentenceDaoImpl sentenceDaoImpl;

    public GetOldestSentenceCallable(SentenceDaoImpl sentenceDaoImpl, x_2 roomSQLiteQuery) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Sentence call() {
        t_2 database = this.sentenceDaoImpl.database;
        x_2 roomSQLiteQuery = this.query;
        Cursor cursor = b1.a_2.m(database, roomSQLiteQuery);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            int idIndex = c0.a_2.m(cursor, "id");
            int textIndex = c0.a_2.m(cursor, "sentenceText");
            int timestampIndex = c0.a_2.m(cursor, "timestamp");
            Sentence sentence = null;
            // Only the first row is read; an empty result gives null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // sentenceText may be NULL and is kept as null. id and timestamp are read without
                // a null check.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                long timestamp = cursor.getLong(timestampIndex);
                sentence = new Sentence(id, text, timestamp);
            }
            return sentence;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            roomSQLiteQuery.h();
        }
    }
}
