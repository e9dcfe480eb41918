/*
 * Stores keyboard themes in one SQLite table, AllTheme, through Room, keyed by an integer id. The
 * layout matches the sticker database: createOpenHelper hands Room a delegate that creates the
 * table at schema version 2, validates all fifteen columns on open, and passes create, open and
 * destructive-migration events to the registered callbacks. clearAllTables wipes the rows and
 * compacts the file. allThemesDao builds the one ThemeDaoImpl on first call and returns it as a
 * RequestSource.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.request.RequestSource;
import app.request.ThemeDaoImpl;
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

public final class AllThemesDb_Impl extends AllThemesDb {
    /**
     * Written only inside the synchronized block of allThemesDao. It is volatile so the unlocked
     * read there sees a complete object.
     */
    public volatile ThemeDaoImpl _themeDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Invalidation is tracked for AllTheme alone, with no shadow tables or views, so only
        // writes to that table notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AllTheme");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, because clearing
        // blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `AllTheme`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction comes before the checkpoint, so the checkpoint flushes a log
            // that already holds the committed delete.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // When a caller's outer transaction is still open, VACUUM is skipped because SQLite
            // cannot run it inside a transaction. Only the delete and checkpoint take effect.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration dbConfig) {
        // Schema version 2. When the stored version differs, Room looks for a migration path
        // before opening.
        RoomOpenHelper dbOpenHelper = new RoomOpenHelper(dbConfig, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase sqlDatabase) {
                // The column order here does not matter to validation, which compares by name.
                // Every column is NOT NULL, and a repeated integer id conflicts with the existing
                // row.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AllTheme` (`allKeyboardTextColor` TEXT NOT NULL, `bigImages` TEXT NOT NULL, `id` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `keyboardTopbarIconColor` TEXT NOT NULL, `menuCardBackgroundColor` TEXT NOT NULL, `menuCardIconTintColor` TEXT NOT NULL, `menuLayoutBackgroundColor` TEXT NOT NULL, `popupTextColor` TEXT NOT NULL, `smallImages` TEXT NOT NULL, `suggestionTextColor` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themetype` TEXT NOT NULL, `zipFile` TEXT NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash given to RoomOpenHelper below;
                // otherwise opening an existing file is rejected.
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba45174ac3842d9054437c653c707abd')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase sqlDatabase) {
                // Drops the table before telling callbacks, so each onDestructiveMigration sees a
                // database with no AllTheme table.
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `AllTheme`");
                if (AllThemesDb_Impl.this.mCallbacks != null) {
                    int size = AllThemesDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AllThemesDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(sqlDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase sqlDatabase) {
                // Callbacks run only when the list exists. onCreate fires once, right after the
                // tables are first created.
                if (AllThemesDb_Impl.this.mCallbacks != null) {
                    int size = AllThemesDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AllThemesDb_Impl.this.mCallbacks.get(i).onCreate(sqlDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase sqlDatabase) {
                // mDatabase is set before the invalidation tracker starts and before callbacks
                // run, so both use this connection.
                AllThemesDb_Impl.this.mDatabase = sqlDatabase;
                AllThemesDb_Impl.this.internalInitInvalidationTracker(sqlDatabase);
                if (AllThemesDb_Impl.this.mCallbacks != null) {
                    int size = AllThemesDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AllThemesDb_Impl.this.mCallbacks.get(i).onOpen(sqlDatabase);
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
                // The map is sized for the 15 expected columns. Only id has primary-key position
                // 1; the rest have 0, which marks them as non-key.
                HashMap hashMap = new HashMap(15);
                hashMap.put("allKeyboardTextColor", new TableInfo.Column("allKeyboardTextColor", "TEXT", true, 0, null, 1));
                hashMap.put("bigImages", new TableInfo.Column("bigImages", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
                hashMap.put("keyboardTopbarIconColor", new TableInfo.Column("keyboardTopbarIconColor", "TEXT", true, 0, null, 1));
                hashMap.put("menuCardBackgroundColor", new TableInfo.Column("menuCardBackgroundColor", "TEXT", true, 0, null, 1));
                hashMap.put("menuCardIconTintColor", new TableInfo.Column("menuCardIconTintColor", "TEXT", true, 0, null, 1));
                hashMap.put("menuLayoutBackgroundColor", new TableInfo.Column("menuLayoutBackgroundColor", "TEXT", true, 0, null, 1));
                hashMap.put("popupTextColor", new TableInfo.Column("popupTextColor", "TEXT", true, 0, null, 1));
                hashMap.put("smallImages", new TableInfo.Column("smallImages", "TEXT", true, 0, null, 1));
                hashMap.put("suggestionTextColor", new TableInfo.Column("suggestionTextColor", "TEXT", true, 0, null, 1));
                hashMap.put("themeName", new TableInfo.Column("themeName", "TEXT", true, 0, null, 1));
                hashMap.put("themetype", new TableInfo.Column("themetype", "TEXT", true, 0, null, 1));
                hashMap.put("zipFile", new TableInfo.Column("zipFile", "TEXT", true, 0, null, 1));
                // Without foreign keys or indices in the expected info, an index added to the file
                // by hand would make this comparison fail.
                TableInfo tableInfo = new TableInfo("AllTheme", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(sqlDatabase, "AllTheme");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message names the table and model class and prints both table
                // descriptions, so a mismatch such as isNew stored as TEXT instead of INTEGER is
                // visible side by side.
                return new RoomOpenHelper.ValidationResult(false, "AllTheme(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "ba45174ac3842d9054437c653c707abd", "5b03aeddec1e8ad0ef6a1a0133043595");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(dbConfig.context);
        builder.name(dbConfig.name);
        builder.callback(dbOpenHelper);
        // Returns the helper built by the configured factory. The database name comes from the
        // configuration, so two configurations with the same name share one file.
        return dbConfig.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so the version-2 schema is reached only through
        // migrations or the fallback that Room is configured with.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RequestSource is the DAO type exposed here, and its empty list means it needs no type
        // converters.
        hashMap.put(RequestSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RequestSource allThemesDao() {
        ThemeDaoImpl themeDaoImpl;
        // Once built, the DAO is returned without locking. Inside the lock the null check is
        // repeated so two threads racing here still produce a single ThemeDaoImpl.
        if (this._themeDao != null) {
            return this._themeDao;
        }
        synchronized (this) {
            if (this._themeDao == null) {
                this._themeDao = new ThemeDaoImpl(this);
            }
            themeDaoImpl = this._themeDao;
        }
        return themeDaoImpl;
    }
}
