/*
 * Turns a Sentence into an INSERT OR REPLACE on the sentences table, so a row whose id already
 * exists is replaced. The compiled statement is managed by Room's EntityInsertionAdapter.
 */
package sentence.db;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SentenceInsertAdapter extends EntityInsertionAdapter<Sentence> {
    public SentenceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the value 0 is never written as an id. Any
        // other id is inserted as given or replaces the row with that id.
        return "INSERT OR REPLACE INTO `sentences` (`id`,`sentenceText`,`timestamp`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Sentence sentence) {
        statement.bindLong(1, sentence.getId());
        // A null text is bound as SQL NULL. The bind indexes 1 to 3 follow the column list id,
        // sentenceText, timestamp.
        if (sentence.getSentenceText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sentence.getSentenceText());
        }
        statement.bindLong(3, sentence.getTimestamp());
    }
}
