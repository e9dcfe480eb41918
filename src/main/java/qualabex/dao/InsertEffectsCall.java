/*
 * Writes a whole list of entities through the DAO's insert adapter in one transaction and returns
 * Unit to the coroutine caller.
 */
package qualabex.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;


public final class InsertEffectsCall implements Callable {
    public final EffectDao dao;
    public final List entities;

    public InsertEffectsCall(EffectDao effectDao, List list) {
        this.dao = effectDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EffectDao effectDao = this.dao;
        RoomDatabase roomDatabase = effectDao.database;
        roomDatabase.beginTransaction();
        try {
            effectDao.insertAdapter.insert((List) this.entities);
            // This is reached only when every insert succeeded; if one throws, endTransaction in
            // finally rolls the whole batch back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
