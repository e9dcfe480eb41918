/*
 * Supplies Room with the parts of SentenceDatabase tied to its schema. These are an open helper
 * that creates, drops and validates the sentences table at schema version 1, an invalidation
 * tracker watching that table, and a lazily created SentenceDaoImpl. Room calls createOpenHelper
 * and createInvalidationTracker while building the database. The delegate's callbacks then run as
 * the file is created, migrated or opened, and onOpen stores the live connection that the DAO's
 * queries use. clearAllTables empties the table and compacts the file, and must run off the main
 * thread.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.autoComplete;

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

import sentence.db.SentenceDao;
import sentence.db.SentenceDaoImpl;

/**
 * Room's database class for SentenceDatabase: the single sentences table (as SentenceDaoImpl's SQL uses it) and its DAO.
 */
public final class SentenceDatabase_Impl extends SentenceDatabase {

    /**
     * Volatile, so that a DAO published inside sentenceDao's synchronized block is seen fully
     * constructed by threads that read it without locking.
     */
    private volatile SentenceDaoImpl sentenceDaoImpl;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The open helper compares it with the
        // version stored in the file to choose between creating, migrating and just opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is an autoincrementing primary key, sentenceText may be null and timestamp
                // must not be. onValidateSchema expects exactly these three columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sentences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sentenceText` TEXT, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash, the same string passed as the last two RoomOpenHelper
                // arguments, so later opens can check that the file was created for this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '666bbe9361c61e559c18ed4c3d2651f1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on destructive migration; registered callbacks are notified after the table
                // is gone.
                db.execSQL("DROP TABLE IF EXISTS `sentences`");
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
                // Set before the invalidation tracker is initialised and before callbacks run, so
                // both can use this open connection.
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
                // Removes any full-text-search sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape. For example, id is INTEGER, not null and at
                // primary-key position 1, while sentenceText is TEXT, nullable and at position 0
                // (not in the key). No foreign keys or indices are expected.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sentenceText", new TableInfo.Column("sentenceText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("sentences", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "sentences");
                // Any mismatch, such as a different column type or nullability in the file, fails
                // validation. The returned message includes both the expected and the found table
                // descriptions.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "sentences(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "666bbe9361c61e559c18ed4c3d2651f1", "666bbe9361c61e559c18ed4c3d2651f1");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered; only changes to sentences are reported to
        // observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sentences");
    }

    @Override
    public void clearAllTables() {
        // The delete and the VACUUM do disk work, so calling this from the main thread throws.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `sentences`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed. A full WAL checkpoint writes the logged pages into
            // the database file before VACUUM rebuilds it, and the returned cursor is closed at
            // once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // SentenceDao needs no type converters, so its list is empty.
        converters.put(SentenceDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are defined, which matches the empty spec set above.
        return Arrays.<Migration>asList();
    }

    @Override
    public SentenceDao sentenceDao() {
        // Returns without locking once the DAO exists. The synchronized block checks again, so
        // concurrent first calls still create only one instance.
        if (this.sentenceDaoImpl != null) {
            return this.sentenceDaoImpl;
        }
        synchronized (this) {
            if (this.sentenceDaoImpl == null) {
                this.sentenceDaoImpl = new SentenceDaoImpl(this);
            }
            return this.sentenceDaoImpl;
        }
    }
}
