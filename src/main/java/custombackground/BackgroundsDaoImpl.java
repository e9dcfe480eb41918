/*
 * Room DAO implementation that saves and loads background categories as coroutine calls. insertAll
 * runs the prepared insert adapter over the whole list inside one write transaction. getAll runs a
 * read query ordered by cId through Room and maps each row back to a Category. Both directions
 * share one ImagesConverter, so the images column is written as JSON by fromImages and parsed back
 * by toImages. The trailing Continuation parameter makes these methods the Java form of
 * BackgroundDao's suspend functions.
 */
package custombackground;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import background.BackgroundModel;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds.CustomBackgroundsDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the CustomBackgrounds table; the images list goes through ImagesConverter.
 */
public final class BackgroundsDaoImpl implements BackgroundDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Category> insertAdapter;
    /**
     * One converter is shared by the insert binder and the row mapper, so writing and reading use
     * the same Gson setup.
     */
    public final ImagesConverter imagesConverter = new ImagesConverter();

    public BackgroundsDaoImpl(CustomBackgroundsDb database) {
        this.database = database;
        // Room takes the SQL from createQuery and calls bind once per entity, so a single insert
        // over a list reuses one statement for every category.
        this.insertAdapter = new EntityInsertionAdapter<Category>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a primary or unique key overwrites the
                // stored row instead of failing, so caching the same categories again updates
                // them.
                return "INSERT OR REPLACE INTO `CustomBackgrounds` (`apikey`,`cId`,`cName`,`images`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category category) {
                // Placeholders are 1-based and follow the column order in createQuery. A null
                // string needs bindNull, because bindString does not accept null.
                if (category.getApikey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category.getApikey());
                }
                // cId is a primitive int, so it is bound directly with no null branch.
                statement.bindLong(2, category.getCId());
                if (category.getCName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, category.getCName());
                }
                // The whole image list becomes one JSON string, so any number of images fits in
                // the single TEXT column.
                String images = imagesConverter.fromImages(category.getImages());
                if (images == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, images);
                }
            }
        };
    }

    @Override
    public Object insertAll(List<Category> categories, Continuation<? super Unit> continuation) {
        // true runs the block as a transaction through Room's coroutine support, so the write
        // happens off the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back every row, so a list is stored whole or not at all.
                database.beginTransaction();
                try {
                    insertAdapter.insert(categories);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<Category>> continuation) {
        // No bind arguments. The query object comes from a shared pool and must be released after
        // use, which the finally block below does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomBackgrounds ORDER BY cId", 0);
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                // false skips copying the cursor, so rows are read straight from it until it is
                // closed in finally.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indices are looked up by name once, before the loop. If a column is missing,
                    // IllegalArgumentException is thrown rather than the wrong column being read.
                    int apikeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apikey");
                    int cIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cId");
                    int cNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cName");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    List<Category> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Java null rather than a string.
                        String apikey = cursor.isNull(apikeyIndex) ? null : cursor.getString(apikeyIndex);
                        // A NULL cId would read as 0 here, since getInt has no null case.
                        int cId = cursor.getInt(cIdIndex);
                        String cName = cursor.isNull(cNameIndex) ? null : cursor.getString(cNameIndex);
                        // The stored JSON text goes back through the same converter to rebuild the
                        // BackgroundModel list.
                        List<BackgroundModel> images = imagesConverter.toImages(cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex));
                        // Rows arrive in ascending cId order: categories stored with cIds 3, 1 and
                        // 2 come back as 1, 2, 3.
                        categories.add(new Category(apikey, cId, cName, images));
                    }
                    return categories;
                } finally {
                    // Both steps run even when mapping a row throws, so neither the cursor nor the
                    // pooled query is left open.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
