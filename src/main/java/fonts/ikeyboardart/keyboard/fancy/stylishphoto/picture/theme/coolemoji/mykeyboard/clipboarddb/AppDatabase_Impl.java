/*
 * Creates and checks the SQLite schema behind AppDatabase and hands out its DAO. createOpenHelper
 * wires a RoomOpenHelper delegate whose callbacks create the clipboard_entries table, validate it
 * against the expected columns on open, and forward create, open and destructive-migration events
 * to registered callbacks. createInvalidationTracker tells Room which table to watch, so queries
 * on clipboard entries can be re-run after writes. clearAllTables empties the table off the main
 * thread, and clipboardDao lazily builds one shared DAO instance.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.clipboarddb;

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

import app.clipboard.dao.ClipboardEntryDaoImpl;
import app.clipboard.dao.ClipboardRepository;

/**
 * Room's database class for AppDatabase: the single clipboard_entries table and its DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile, so a DAO published by one thread under the lock is seen fully built by other
     * threads on the unlocked fast path in clipboardDao.
     */
    private volatile ClipboardEntryDaoImpl daoImpl;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) fixes the schema version at 1. The hash string passed after the delegate and
        // the one written into room_master_table must stay identical, because Room compares the
        // stored hash with the expected one when it opens the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT makes SQLite hand out ids that are never reused after deletes;
                // text may be NULL while isPinned must be set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `isPinned` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e493c7dbef225098fc3d81d6a464be87')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only clipboard_entries is dropped and room_master_table stays; callbacks are
                // told afterwards so they can react to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `clipboard_entries`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised, and user onOpen callbacks
                // run last, once the database is ready for queries.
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
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                // The arguments are name, type, notNull, primaryKeyPosition, default and source.
                // id is the first and only key column, and neither of the other columns is part of
                // the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("clipboard_entries", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "clipboard_entries");
                // A mismatch, such as isPinned found nullable, returns false with both table
                // descriptions, which makes Room refuse to open the database.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "clipboard_entries(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e493c7dbef225098fc3d81d6a464be87", "e493c7dbef225098fc3d81d6a464be87");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only writes to clipboard_entries itself trigger
        // invalidation.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "clipboard_entries");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `clipboard_entries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint pushes the deletion from the WAL into the main file, and VACUUM then
            // shrinks that file. SQLite forbids VACUUM inside a transaction, so it is skipped
            // while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(ClipboardRepository.class, Collections.<Class<?>>emptyList());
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
    public ClipboardRepository clipboardDao() {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // second check under the lock stops two threads from each building a DAO.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new ClipboardEntryDaoImpl(this);
            }
            return this.daoImpl;
        }
    }
}
