package qualabex.dao;

import a4.p_2;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb;

import java.util.List;

import x1.RoomDatabase;
import x1.RoomSQLiteQuery;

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
    public final Object insert(List list, DaoContinuation continuation) {
        // The list is passed as is; an empty list still goes through the same call.
        return p_2.l(this.database, new InsertEffectsCall(this, list), continuation);
    }

    @Override // qualabex.dao.EffectQueries
    public final Object getAll(DaoContinuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, "SELECT * FROM QualaBex ORDER BY id DESC");
        // Each load gets its own CancellationSignal, so cancelling one load leaves the others
        // running.
        return p_2.k(this.database, new CancellationSignal(), new LoadEffectsCall(this, query), continuation);
    }
}
