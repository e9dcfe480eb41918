/*
 * Stores stickers in one SQLite table, Stickers, through Room, keyed by a text id. Room calls
 * createOpenHelper to get the open helper. Its delegate creates the table at schema version 1,
 * checks the live table against the expected columns on open, and passes lifecycle events on to
 * the registered callbacks. clearAllTables empties the table, and stickerDao builds one shared DAO
 * bound to this database on first use.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import db.sticker.StickerDaoImpl;
import db.sticker.StickerDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class StickersDb_Impl extends StickersDb {
    /**
     * Set on first call to stickerDao. It is volatile so a thread reading it outside the lock sees
     * a fully built instance.
     */
    public volatile StickerDaoImpl _stickerDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only Stickers is tracked. The two empty maps mean no shadow tables and no views, so
        // observers hear only about writes to Stickers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Stickers");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries, since the
        // delete, checkpoint and VACUUM below all block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through RoomDatabase rather than db directly, so that its
            // endTransaction handles the invalidation bookkeeping for the delete.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Stickers`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs only after the transaction has ended. The checkpoint moves the write-ahead log
            // into the main file, and the cursor is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration dbConfig) {
        // Version 1 is the schema version that Room compares with the stored one to decide whether
        // a migration or rebuild is needed.
        RoomOpenHelper dbOpenHelper = new RoomOpenHelper(dbConfig, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase sqlDatabase) {
                // Every column is NOT NULL, so an insert with a null field fails. Because id is
                // the primary key, a second row with the same id conflicts instead of adding a
                // duplicate.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Stickers` (`id` TEXT NOT NULL, `isNew` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `smallPreview` TEXT NOT NULL, `zipData` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `isAd` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into a fixed row so later opens can compare it with the
                // hash passed to RoomOpenHelper below. If the schema changes, both strings must
                // change together.
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32216f0504013503a7256d8253230102')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase sqlDatabase) {
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `Stickers`");
                // mCallbacks is null when no callbacks were registered, so each loop is guarded.
                if (StickersDb_Impl.this.mCallbacks != null) {
                    int size = StickersDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        StickersDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(sqlDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase sqlDatabase) {
                if (StickersDb_Impl.this.mCallbacks != null) {
                    int size = StickersDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        StickersDb_Impl.this.mCallbacks.get(i).onCreate(sqlDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase sqlDatabase) {
                // The connection is stored first, so that the tracker setup and the callbacks that
                // follow all act on this open database.
                StickersDb_Impl.this.mDatabase = sqlDatabase;
                StickersDb_Impl.this.internalInitInvalidationTracker(sqlDatabase);
                if (StickersDb_Impl.this.mCallbacks != null) {
                    int size = StickersDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        StickersDb_Impl.this.mCallbacks.get(i).onOpen(sqlDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase sqlDatabase) {
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqlDatabase) {
                // Describes the expected schema. Each Column gives the name, SQL type, not-null
                // flag, primary-key position (1 for id, 0 for the other seven), a null default and
                // a created-from flag.
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("isNew", new TableInfo.Column("isNew", "TEXT", true, 0, null, 1));
                hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("smallPreview", new TableInfo.Column("smallPreview", "TEXT", true, 0, null, 1));
                hashMap.put("zipData", new TableInfo.Column("zipData", "TEXT", true, 0, null, 1));
                hashMap.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, 1));
                hashMap.put("isAd", new TableInfo.Column("isAd", "INTEGER", true, 0, null, 1));
                // The two empty sets declare no foreign keys and no indices, so any present in the
                // file make validation fail.
                TableInfo tableInfo = new TableInfo("Stickers", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(sqlDatabase, "Stickers");
                // Any difference in columns, types, nullability or key position fails here. The
                // message shows the expected and the found table so Room can report the mismatch.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Stickers(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "32216f0504013503a7256d8253230102", "aa5911a9b55a74d9a93bc6d85549b2bb");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(dbConfig.context);
        builder.name(dbConfig.name);
        builder.callback(dbOpenHelper);
        // The configured factory builds the real helper, with RoomOpenHelper as its callback so
        // the delegate above runs on create, upgrade and open.
        return dbConfig.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so Room has no automatic migration to apply for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The sticker DAO is listed with an empty list, meaning it needs no type converters.
        hashMap.put(StickerDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final StickerDao stickerDao() {
        StickerDaoImpl stickerDaoImpl;
        // The fast path avoids the lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building one.
        if (this._stickerDao != null) {
            return this._stickerDao;
        }
        synchronized (this) {
            if (this._stickerDao == null) {
                this._stickerDao = new StickerDaoImpl(this);
            }
            stickerDaoImpl = this._stickerDao;
        }
        return stickerDaoImpl;
    }
}
