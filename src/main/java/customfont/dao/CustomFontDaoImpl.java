/*
 * Room data-access object for the CustomFonts table. Both operations return through a Kotlin
 * continuation via CoroutinesRoom.execute. Inserts go through InsertFontsCallable and
 * CustomFontInsertAdapter, while reads go through QueryFontsCallable, which returns rows newest id
 * first.
 */
package customfont.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb;

import java.util.List;

import kotlin.coroutines.Continuation;

final public class CustomFontDaoImpl implements FontDao {
    public final RoomDatabase database;
    public final CustomFontInsertAdapter insertAdapter;

    public CustomFontDaoImpl(CustomFontDb database) {
        this.database = database;
        insertAdapter = new CustomFontInsertAdapter(database);
    }

    @Override
    public final Object insertAll(List fonts, Continuation completion) {
        // The true flag asks Room to run the callable in a transaction context, and
        // InsertFontsCallable also opens its own transaction around the batch.
        return CoroutinesRoom.execute(database, true, new InsertFontsCallable(this, fonts), completion);
    }

    @Override
    public final Object getAll(Continuation completion) {
        // The query has zero bind arguments; QueryFontsCallable releases it after reading, so each
        // call must acquire a fresh one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomFonts ORDER BY id DESC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new QueryFontsCallable(this, query), completion);
    }

}
