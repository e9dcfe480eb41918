package sentence.db;

import cg.j_2;

import java.util.concurrent.Callable;

import x1.t_2;

public final class DeleteByIdCallable implements Callable<j_2> {
    public final SentenceDaoImpl sentenceDaoImpl;

    public final long id;

    public DeleteByIdCallable(SentenceDaoImpl sentenceDaoImpl, long id) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.id = id;
    }

    @Override
    public final j_2 call() {
        SentenceDeleteAdapter sentenceDeleteAdapter = this.sentenceDaoImpl.deleteAdapter;
        // The statement comes from the adapter and must be handed back with d(). The finally block
        // does this even on failure.
        b2.f_2 statement = sentenceDeleteAdapter.a();
        statement.D(1, this.id);
        t_2 database = this.sentenceDaoImpl.database;
        database.c();
        try {
            // An id with no row deletes nothing and raises no error.
            statement.p();
            database.q();
            return j_2.a;
        } finally {
            database.l();
            sentenceDeleteAdapter.d(statement);
        }
    }
}
