/*
 * Room DAO implementation for cached key sounds, exposed as coroutine calls. insertAll runs the
 * prepared INSERT OR REPLACE for each SoundSubModel inside one write transaction, so a failure
 * leaves no part of the list stored. getAll reads every row sorted by id descending through Room
 * and rebuilds each SoundSubModel, with its mp3file column, from six columns. The trailing
 * Continuation is how these Java methods implement SoundKeyDao's suspend functions.
 */
package customsound;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound.CustomSoundKeyDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the CustomKeySound table; newest id first.
 */
public final class SoundKeyDaoImpl implements SoundKeyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SoundSubModel> insertAdapter;

    public SoundKeyDaoImpl(CustomSoundKeyDb database) {
        this.database = database;
        // One adapter serves every insert. Room calls bind once per list item with the same
        // prepared statement.
        this.insertAdapter = new EntityInsertionAdapter<SoundSubModel>(database) {
            @Override
            public String createQuery() {
                // Placeholder order matches this column list, 1 to 6. A key clash replaces the
                // stored row, so caching a sound again updates its file, name and preview.
                return "INSERT OR REPLACE INTO `CustomKeySound` (`id`,`isPremium`,`mp3file`,`name`,`previewImg`,`apikey`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SoundSubModel item) {
                // Text fields go through bindNull when null, because bindString does not accept
                // null. mp3file, name, previewImg and apikey follow the same rule below.
                if (item.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getId());
                }
                // isPremium is a non-null int, widened to long for binding.
                statement.bindLong(2, item.isPremium());
                if (item.getMp3file() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getMp3file());
                }
                if (item.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getName());
                }
                if (item.getPreviewImg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getPreviewImg());
                }
                if (item.getApikey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getApikey());
                }
            }
        };
    }

    @Override
    public Object insertAll(List<SoundSubModel> items, Continuation<? super Unit> continuation) {
        // The true flag makes Room run this block as a transaction, off the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Without the success mark, endTransaction in finally rolls back, so a throw
                // partway through the list leaves the table as it was.
                database.beginTransaction();
                try {
                    insertAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SoundSubModel>> continuation) {
        // Ids are bound as strings, so while they are stored as text DESC orders them by
        // characters: ids "a1", "b2" and "b10" come back as "b2", "b10", "a1".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomKeySound ORDER BY id DESC", 0);
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<SoundSubModel>>() {
            @Override
            public List<SoundSubModel> call() {
                // The cursor is read directly rather than copied and is always closed in finally.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Looking indices up by name makes column order in the table irrelevant; an
                    // absent column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
                    int mp3fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp3file");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int previewImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewImg");
                    int apikeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apikey");
                    // Presized to the row count; no rows gives an empty list, not null.
                    List<SoundSubModel> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the order id, isPremium, mp3file, name, previewImg,
                        // apikey. A NULL text column becomes null, and a NULL isPremium would read
                        // as 0.
                        items.add(new SoundSubModel(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(isPremiumIndex), cursor.isNull(mp3fileIndex) ? null : cursor.getString(mp3fileIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(previewImgIndex) ? null : cursor.getString(previewImgIndex), cursor.isNull(apikeyIndex) ? null : cursor.getString(apikeyIndex)));
                    }
                    return items;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even if building an
                    // item throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
