/*
 * Writes the held sentence through the DAO's insert adapter within one transaction and returns
 * Unit. Because that adapter uses INSERT OR REPLACE, a sentence whose id already exists replaces
 * the stored row. If the insert throws, the transaction ends without success and the write is
 * rolled back.
 */
package sentence.db;

import kotlin.Unit;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class DeleteSentenceCallable implements Callable<Unit> {
    public final Sentence sentence;
    public final SentenceDaoImpl sentenceDaoImpl;

    public DeleteSentenceCallable(SentenceDaoImpl sentenceDaoImpl, Sentence sentence) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.sentence = sentence;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = this.sentenceDaoImpl.database;
        database.beginTransaction();
        try {
            this.sentenceDaoImpl.insertAdapter.insert(this.sentence);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
