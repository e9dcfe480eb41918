package sentence.db;

import cg.j_2;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;

import x1.t_2;

/**
 * call() inserts or replaces the sentence through insertAdapter inside a transaction.
 */
public final class DeleteSentenceCallable implements Callable<j_2> {
    public final Sentence sentence;
    public final SentenceDaoImpl sentenceDaoImpl;

    public DeleteSentenceCallable(SentenceDaoImpl sentenceDaoImpl, Sentence sentence) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.sentence = sentence;
    }

    @Override
    public final j_2 call() {
        t_2 database = this.sentenceDaoImpl.database;
        database.c();
        try {
            this.sentenceDaoImpl.insertAdapter.f(this.sentence);
            // q() is reached only when the write returns normally. l() in finally runs either way,
            // so a failed write never reaches q().
            database.q();
            return j_2.a;
        } finally {
            database.l();
        }
    }
}
