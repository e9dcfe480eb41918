/*
 * Room database code for the gifItems table, one row per GifItem keyed by an integer id. The slug,
 * title, type and blur_preview columns are required text, the eight hd_ and sd_ text columns may
 * be null, and lastUsed and timeAdded are required integers. The delegate is an anonymous class
 * built inside createOpenHelper, and the same hash is passed as both identity and legacy hash.
 * gifDao returns one lazily built GifItemDao per database.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mivelix.GifDao;
import mivelix.GifItemDao;

/**
 * Room's database class for GifsDatabase: the single gifItems table and its DAO.
 */
public final class GifsDatabase_Impl extends GifsDatabase {

    /**
     * Built once by gifDao. It is volatile so the unlocked first read there sees a fully built
     * DAO.
     */
    private volatile GifItemDao daoImpl;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // As an inner class, the anonymous delegate reads this database's mCallbacks and mDatabase
        // directly. The 1 is the schema version.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The hd_ and sd_ columns have no NOT NULL, so a row may lack any of them. The
                // other seven columns reject null, and an insert with a null in any of them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `gifItems` (`id` INTEGER NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `blur_preview` TEXT NOT NULL, `hd_gif` TEXT, `hd_webp` TEXT, `hd_mp4` TEXT, `hd_jpg` TEXT, `sd_gif` TEXT, `sd_webp` TEXT, `sd_mp4` TEXT, `sd_jpg` TEXT, `lastUsed` INTEGER NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash is the same string passed twice to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2631ad029369f51fed42cb0c3065fea4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `gifItems`");
                // A destructive fallback drops every saved GIF. Callbacks hear of it before Room
                // recreates the table.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Called only for a new file, after the table was created.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and invalidation tracking is bound before callbacks run, so
                // their queries go through a tracked connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers ahead of migrations. gifItems is not an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
                // Only id has primary-key position 1. Its INTEGER type matches PRIMARY KEY(`id`)
                // in the CREATE statement.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("blur_preview", new TableInfo.Column("blur_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false marks the column nullable, matching the missing NOT NULL. Flipping either
                // side alone fails validation.
                columns.put("hd_gif", new TableInfo.Column("hd_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("hd_webp", new TableInfo.Column("hd_webp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("hd_mp4", new TableInfo.Column("hd_mp4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("hd_jpg", new TableInfo.Column("hd_jpg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sd_gif", new TableInfo.Column("sd_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sd_webp", new TableInfo.Column("sd_webp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sd_mp4", new TableInfo.Column("sd_mp4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sd_jpg", new TableInfo.Column("sd_jpg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so an extra index in the file fails the
                // comparison.
                TableInfo expected = new TableInfo("gifItems", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "gifItems");
                // On a mismatch Room throws with both shapes, so the differing column can be
                // found.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "gifItems(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2631ad029369f51fed42cb0c3065fea4", "2631ad029369f51fed42cb0c3065fea4");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The factory opens configuration.name. A null name opens an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear only writes to gifItems, since there are no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "gifItems");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete commits only if setTransactionSuccessful is reached. Otherwise
            // endTransaction rolls it back.
            db.execSQL("DELETE FROM `gifItems`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete, since it sits in the finally block.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while a caller's outer transaction is open, because SQLite forbids
            // it there.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(GifDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.<Migration>asList();
    }

    @Override
    public GifDao gifDao() {
        // Double-checked locking keeps it to one GifItemDao even when two threads call at once.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new GifItemDao(this);
            }
            return this.daoImpl;
        }
    }
}
