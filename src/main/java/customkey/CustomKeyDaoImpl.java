/*
 * Room DAO implementation for cached key skins, exposed as coroutine calls. insertAll binds each
 * KeySubModel into a prepared INSERT OR REPLACE inside a single write transaction, so a list is
 * stored whole or not at all. getAll reads every row sorted by id descending through Room and
 * rebuilds each KeySubModel from its six columns. The Continuation parameter is how these Java
 * methods implement CustomKeyDao's suspend functions.
 */
package customkey;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb.CustomKeysDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the CustomKeys table; newest id first.
 */
public final class CustomKeyDaoImpl implements CustomKeyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<KeySubModel> insertAdapter;

    public CustomKeyDaoImpl(CustomKeysDb database) {
        this.database = database;
        // Created once with the DAO. Room binds and executes the adapter's statement once per item
        // in a list.
        this.insertAdapter = new EntityInsertionAdapter<KeySubModel>(database) {
            @Override
            public String createQuery() {
                // Six placeholders bound 1 to 6 in this column order. A row clashing on the
                // table's key is replaced, so caching a skin with the same key again overwrites
                // the old values.
                return "INSERT OR REPLACE INTO `CustomKeys` (`id`,`isPremium`,`keyData`,`name`,`previewImg`,`apikey`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeySubModel item) {
                // id is bound as text. Null goes through bindNull because bindString does not
                // accept null, and the same pattern repeats for each text column below.
                if (item.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getId());
                }
                // isPremium is an int in the model and is bound as a long with no null branch, so
                // it is never stored as NULL by this adapter.
                statement.bindLong(2, item.isPremium());
                if (item.getKeyData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getKeyData());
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
    public Object insertAll(List<KeySubModel> items, Continuation<? super Unit> continuation) {
        // true asks Room to run the block as a transaction, away from the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful is reached only if every item inserted; otherwise
                // endTransaction in finally rolls the batch back.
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
    public Object getAll(Continuation<? super List<KeySubModel>> continuation) {
        // Ids are written with bindString, so while they are stored as text DESC compares them
        // character by character: ids "9", "10" and "2" come back as "9", "2", "10".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomKeys ORDER BY id DESC", 0);
        // false reads without a transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<KeySubModel>>() {
            @Override
            public List<KeySubModel> call() {
                // The cursor is used directly, not copied, and is closed in finally whatever
                // happens.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indices are resolved by name once; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
                    int keyDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyData");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int previewImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewImg");
                    int apikeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apikey");
                    // Presized to the row count; an empty table yields an empty list.
                    List<KeySubModel> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the column order id, isPremium, keyData, name,
                        // previewImg, apikey. Each text column turns SQL NULL into null, and
                        // getInt would turn a NULL isPremium into 0.
                        items.add(new KeySubModel(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(isPremiumIndex), cursor.isNull(keyDataIndex) ? null : cursor.getString(keyDataIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(previewImgIndex) ? null : cursor.getString(previewImgIndex), cursor.isNull(apikeyIndex) ? null : cursor.getString(apikeyIndex)));
                    }
                    return items;
                } finally {
                    // The cursor is closed and the pooled query released even if building an item
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
