/*
 * Opens, checks and clears a Room database with one table, CustomFonts, whose rows are keyed by a
 * text id and hold a fontFile value, a premium flag, a name, a preview image and an apikey.
 * createOpenHelper passes OpenHelperDelegate to a RoomOpenHelper, which creates, drops or
 * validates the table against six expected columns when the file is opened. onOpen then stores the
 * connection and starts the invalidation tracker. fontDao lazily creates one CustomFontDaoImpl
 * that all callers share, and clearAllTables removes every row from a background thread.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import customfont.dao.CustomFontDaoImpl;
import customfont.dao.FontDao;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class CustomFontDb_Impl extends CustomFontDb {

    /**
     * Null until fontDao first runs; volatile so that the unlocked check in fontDao only ever sees
     * a fully constructed DAO.
     */
    public volatile CustomFontDaoImpl customFontDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Registers CustomFonts as the single table whose changes are reported to observers, with
        // no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CustomFonts");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread because the steps below perform blocking database and file
        // work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `CustomFonts`");
            // Marks the delete as committed; if the DELETE throws first, endTransaction rolls it
            // back instead.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Always runs, even after a rollback. A full checkpoint folds the write-ahead log into
            // the database file, and the cursor is closed immediately since its rows are not
            // needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it is skipped while an
            // enclosing transaction remains open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash is the value createAllTables writes into room_master_table. On open,
        // RoomOpenHelper compares the stored value with it and with the second, legacy hash, and
        // rejects a file that matches neither.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(), "b2adc2d4d12aa273ae15221fd904fc43", "490c978bdbf9e1a3609be3f9b5ef5560");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty fixed-size list, so no automatic migrations apply to this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // No type converters are needed by the DAO, hence the empty list.
        hashMap.put(FontDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomFonts schema.
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate() {
            // Declares schema version 1; a file stored with a different version goes through
            // migration instead of a plain open.
            super(1);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            // The key is id alone, so font rows with ids x and y coexist, while inserting a second
            // row with id x violates the key; every column rejects NULL.
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CustomFonts` (`fontFile` TEXT NOT NULL, `id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `previewImg` TEXT NOT NULL, `apikey` TEXT NOT NULL, PRIMARY KEY(`id`))");
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The same identity hash given to RoomOpenHelper, stored in the one row with id 42; OR
            // REPLACE overwrites that row rather than adding another.
            supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2adc2d4d12aa273ae15221fd904fc43')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            // Removes the table before each callback hears of the destructive migration; a null
            // callback list skips the loop.
            supportDatabase.execSQL("DROP TABLE IF EXISTS `CustomFonts`");
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            List<RoomDatabase.Callback> list = customFontDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customFontDb_Impl.mCallbacks.get(i10).onDestructiveMigration(supportDatabase);
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            // Called once the table exists on a new file, giving each registered callback a chance
            // to act on it.
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            List<RoomDatabase.Callback> list = customFontDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customFontDb_Impl.mCallbacks.get(i10).onCreate(supportDatabase);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            // Must be set before internalInitInvalidationTracker, which works on this same
            // connection, and before the callbacks, which may use it.
            customFontDb_Impl.mDatabase = supportDatabase;
            customFontDb_Impl.internalInitInvalidationTracker(supportDatabase);
            List<RoomDatabase.Callback> list = CustomFontDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomFontDb_Impl.this.mCallbacks.get(i10).onOpen(supportDatabase);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            // Clears Room's FTS sync triggers ahead of a migration; this schema declares no FTS
            // tables.
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap hashMap = new HashMap(6);
            hashMap.put("fontFile", new TableInfo.Column("fontFile", "TEXT", true, 0, null, 1));
            // id has primary-key position 1, since it is the sole key column; the other columns
            // use 0, meaning they are not part of the key.
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("previewImg", new TableInfo.Column("previewImg", "TEXT", true, 0, null, 1));
            hashMap.put("apikey", new TableInfo.Column("apikey", "TEXT", true, 0, null, 1));
            // The two empty sets mean no foreign keys and no indices are expected, so either one
            // appearing in the file fails validation.
            TableInfo tableInfo = new TableInfo("CustomFonts", hashMap, new HashSet(0), new HashSet(0));
            TableInfo read = TableInfo.read(supportDatabase, "CustomFonts");
            // Passes only when the columns, foreign keys and indices read from the file exactly
            // match the expected definition.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "CustomFonts(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override
    public final FontDao fontDao() {
        // Lock-free fast path once the DAO has been created.
        if (this.customFontDaoImpl != null) {
            return this.customFontDaoImpl;
        }
        // The null check is repeated under the lock, so concurrent first calls still produce a
        // single CustomFontDaoImpl.
        synchronized (this) {
            if (this.customFontDaoImpl == null) {
                this.customFontDaoImpl = new CustomFontDaoImpl(this);
            }
            return this.customFontDaoImpl;
        }
    }
}
