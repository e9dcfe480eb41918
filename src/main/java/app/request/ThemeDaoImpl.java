/*
 * Implements RequestSource over the AllTheme table of the given Room database. request deletes
 * rows of one theme type, requestWithConfig reads them back and requestBatch inserts or replaces a
 * list. Each method wraps the matching callable in CoroutinesRoom.execute, so it suspends on the
 * passed Continuation. The insert adapter and delete statement are built once here and reused by
 * those callables.
 */
package app.request;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class ThemeDaoImpl implements RequestSource {
    public final RoomDatabase db;

    public final ThemeInsertAdapter insertAdapter;
    public final ThemeDeleteByTypeQuery deleteByTypeQuery;

    public ThemeDaoImpl(AllThemesDb allThemesDb) {
        this.db = allThemesDb;
        this.insertAdapter = new ThemeInsertAdapter(allThemesDb);
        this.deleteByTypeQuery = new ThemeDeleteByTypeQuery(allThemesDb);
    }

    @Override
    public final Object request(String str, Continuation continuation) {
        // True runs the delete inside a transaction.
        return CoroutinesRoom.execute(this.db, true, new DeleteByTypeCallable(this, str), continuation);
    }

    @Override
    public final Object requestWithConfig(String keyword, Continuation continuation) {
        // One bind argument is declared for the single "?". Rows come back with the highest id
        // first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AllTheme WHERE themetype = ? ORDER BY id DESC", 1);
        if (keyword == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyword);
        }
        // False means no transaction is needed for this read. The cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new QueryThemesByTypeCallable(this, query), continuation);
    }

    @Override
    public final Object requestBatch(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new InsertAllThemesCallable(this, list), continuation);
    }
}
