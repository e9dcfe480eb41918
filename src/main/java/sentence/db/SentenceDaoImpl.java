package sentence.db;

import a4.p_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import c.o_2;

import cg.j_2;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import x1.c0_2;
import x1.e0_2;
import x1.t_2;
import x1.u_2;
import x1.v_2;
import x1.x_2;

public final class SentenceDaoImpl implements SentenceDao {
    public final SentenceDeleteAdapter deleteAdapter;
    public final t_2 database;
    public final SentenceInsertAdapter insertAdapter;

    public SentenceDaoImpl(t_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SentenceInsertAdapter(roomDatabase);
        this.deleteAdapter = new SentenceDeleteAdapter(roomDatabase);
    }

    /**
     * Counts all rows. The callable closes the cursor and releases the query.
     */
    public final Object countSentences(InsertSentenceContinuation insertSentenceContinuation) {
        final x_2 query = x_2.g(0, "SELECT COUNT(*) FROM sentences");
        return p_2.k(this.database, new CancellationSignal(), new CountSentencesCallable(this, query), insertSentenceContinuation);
    }

    @Override
    public final Object deleteSentenceById(final long id, final InsertSentenceContinuation insertSentenceContinuation) {
        return p_2.l(this.database, new DeleteByIdCallable(this, id), insertSentenceContinuation);
    }

    /**
     * Returns the row with the smallest timestamp, or null when the table is empty.
     */
    @Override
    public final Object findSimilarSentence(final InsertSentenceContinuation insertSentenceContinuation) {
        return p_2.k(this.database, new CancellationSignal(), new GetOldestSentenceCallable(this, x_2.g(0, "SELECT * FROM sentences ORDER BY timestamp ASC LIMIT 1")), insertSentenceContinuation);
    }

    /**
     * The write runs through DeleteSentenceCallable, whose call() does an insert-or-replace with
     * insertAdapter.
     */
    @Override
    public final Object insertSentence(final Sentence sentence, final InsertSentenceContinuation insertSentenceContinuation) {
        return p_2.l(this.database, new DeleteSentenceCallable(this, sentence), insertSentenceContinuation);
    }

    @Override
    public final Object normalizeText(final String text, final gg.d_2<? super String> continuation) {
        // Finds the newest text that starts with text plus a space: "good" matches "good morning"
        // but not "goodbye" or "good" alone. A % or _ inside text also acts as a wildcard.
        final x_2 query = x_2.g(1, "SELECT sentenceText FROM sentences WHERE sentenceText LIKE ?||' %' ORDER BY timestamp DESC LIMIT 1");
        // A null text binds NULL. LIKE against NULL matches nothing, so the result is null.
        if (text == null) {
            query.X(1);
        } else {
            query.n(1, text);
        }
        return p_2.k(this.database, new CancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor cursor = b1.a_2.m(database, query);
                try {
                    String string;
                    // Null covers both no matching row and a stored NULL text.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        string = cursor.getString(0);
                    } else {
                        string = null;
                    }
                    return string;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveSentence(final Sentence sentence, final gg.d_2<? super j_2> continuation) {
        final SentenceInsertContinuation sentenceInsertContinuation = new SentenceInsertContinuation(this, sentence);
        final t_2 database = this.database;
        final v_2 transactionBlock = new v_2(database, sentenceInsertContinuation, null);
        final c0_2 transactionElement = continuation.getContext().g(c0_2.y);
        gg.e_2 transactionDispatcher;
        if (transactionElement != null) {
            transactionDispatcher = transactionElement.w;
        }
        else {
            transactionDispatcher = null;
        }
        Object result;
        if (transactionDispatcher != null) {
            // reuse the dispatcher of the surrounding transaction
            result = o_2.M(continuation, transactionDispatcher, transactionBlock);
        }
        else {
            final gg.f_2 context = continuation.getContext();
            final zg.j_2 cancellable = new zg.j_2<>(1, o_2.A(continuation));
            cancellable.v();
            try {
                final e0_2 internalTransactionExecutor = database.c;
                // Without an executor, this ends in an exception and nothing is queued.
                if (internalTransactionExecutor == null) {
                    pg.j_2.l("internalTransactionExecutor");
                    throw null;
                }
                internalTransactionExecutor.execute(new u_2(context, cancellable, database, transactionBlock));
            }
            catch (RejectedExecutionException ex) {
                cancellable.q(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex));
            }
            // result is either the finished value or the suspended marker.
            result = cancellable.u();
            if (result == hg.a_2.COROUTINE_SUSPENDED) {
                b1.a_2.l(continuation);
            }
        }
        return result;
    }
}
