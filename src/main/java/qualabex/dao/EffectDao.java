/*
 * Data access for Effect rows in the QualaBex table. Each method wraps its work in a Callable,
 * InsertEffectsCall or LoadEffectsCall, which CoroutinesRoom.execute runs against the shared
 * database.
 */
package qualabex.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Reads and writes the QualaBex table; both operations hand their result to the given
 * continuation.
 */
public final class EffectDao implements EffectQueries {
    public final RoomDatabase database;
    public final EffectInsertAdapter insertAdapter;

    public EffectDao(CustomEffectsDb customEffectsDb) {
        this.database = customEffectsDb;
        this.insertAdapter = new EffectInsertAdapter(customEffectsDb);
    }

    @Override // qualabex.dao.EffectQueries
    public final Object insertEffects(List list, Continuation continuation) {
        // The true flag marks the call as a transactional write, and the callable also opens its
        // own transaction around the batch.
        return CoroutinesRoom.execute(this.database, true, new InsertEffectsCall(this, list), continuation);
    }

    @Override // qualabex.dao.EffectQueries
    public final Object getEffects(Continuation continuation) {
        // There are no bind arguments, and rows come back with the highest id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QualaBex ORDER BY id DESC", 0);
        // The CancellationSignal lets cancelling the coroutine abort the running query;
        // LoadEffectsCall releases the query when it is done.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new LoadEffectsCall(this, query), continuation);
    }
}
