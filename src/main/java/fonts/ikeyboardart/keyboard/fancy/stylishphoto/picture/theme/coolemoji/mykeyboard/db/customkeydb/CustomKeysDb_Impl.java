/*
 * Room database code for the CustomKeys table: six columns keyed by a text id, with isPremium
 * stored as a non-null INTEGER and the other five as non-null text. Room drives
 * OpenHelperDelegate: createAllTables builds the table and stores the identity hash, dropAllTables
 * runs on a destructive fallback, and onValidateSchema compares the file with the expected columns
 * on every open. A change to any column has to be made in the CREATE statement, the expected
 * columns and the identity hash together, with a new version and a migration. customKeyDao hands
 * every caller one lazily built CustomKeyDaoImpl.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import customkey.CustomKeyDao;
import customkey.CustomKeyDaoImpl;

/**
 * Wires the single CustomKeys table to its DAO, in the same form as the other databases' _Impl
 * classes: the CREATE statement, the expected columns in onValidateSchema() and the hash passed
 * to RoomOpenHelper describe one shape and change together.
 */
public final class CustomKeysDb_Impl extends CustomKeysDb {

    /**
     * Set once by customKeyDao. It is volatile so the unlocked first check there sees a fully
     * built DAO.
     */
    public volatile CustomKeyDaoImpl daoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only CustomKeys is tracked. With no shadow tables or views, observers hear only writes
        // to it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "CustomKeys");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only once setTransactionSuccessful runs. If execSQL throws,
            // endTransaction in the finally block rolls it back and the error propagates to the
            // caller.
            super.beginTransaction();
            db.execSQL("DELETE FROM `CustomKeys`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and the VACUUM check still run after a failed delete, because they
            // sit in the finally block.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash must equal the one written by createAllTables, or Room refuses to open
        // the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(), "c8585933c2e909ce996adc757e20f39a", "77be0078b49fbf76def6d456c0bc8d78");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelper);
        // A null name, as Room's in-memory builder gives, opens an in-memory database instead of a
        // file.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(CustomKeyDao.class, Collections.<Class<?>>emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomKeys schema.
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate() {
            // Schema version 1. A schema change needs a higher number here and a migration;
            // otherwise an allowed destructive fallback drops the table with all its rows.
            super(1);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            // isPremium is INTEGER here, and onValidateSchema expects INTEGER for it too. Changing
            // one side without the other makes validation fail on the next open.
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CustomKeys` (`id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `keyData` TEXT NOT NULL, `name` TEXT NOT NULL, `previewImg` TEXT NOT NULL, `apikey` TEXT NOT NULL, PRIMARY KEY(`id`))");
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites any earlier hash in the single row Room reads back.
            supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8585933c2e909ce996adc757e20f39a')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            supportDatabase.execSQL("DROP TABLE IF EXISTS `CustomKeys`");
            // Each registered callback learns that the table was dropped, before Room recreates
            // it.
            List<RoomDatabase.Callback> list = CustomKeysDb_Impl.this.mCallbacks;
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onDestructiveMigration(supportDatabase);
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            // Reached only for a new file, after createAllTables has built the table.
            List<RoomDatabase.Callback> list = CustomKeysDb_Impl.this.mCallbacks;
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onCreate(supportDatabase);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            // The tracker is bound to this connection before callbacks run, so writes they make
            // are seen by observers.
            CustomKeysDb_Impl.this.mDatabase = supportDatabase;
            CustomKeysDb_Impl.this.internalInitInvalidationTracker(supportDatabase);
            List<RoomDatabase.Callback> list = CustomKeysDb_Impl.this.mCallbacks;
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onOpen(supportDatabase);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            // Clears Room's FTS content-sync triggers before migrations. No FTS table is declared
            // here, so it only removes such triggers already in the file.
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap<String, TableInfo.Column> hashMap = new HashMap<>(6);
            // Only id carries primary-key position 1. Every other column has 0 and is not part of
            // the key.
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            hashMap.put("keyData", new TableInfo.Column("keyData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            hashMap.put("previewImg", new TableInfo.Column("previewImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            hashMap.put("apikey", new TableInfo.Column("apikey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            TableInfo tableInfo = new TableInfo("CustomKeys", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo read = TableInfo.read(supportDatabase, "CustomKeys");
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // On a mismatch Room throws with this text, which names the entity and prints both
            // shapes.
            return new RoomOpenHelper.ValidationResult(false, "CustomKeys(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override
    public final CustomKeyDao customKeyDao() {
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        // The lock and the second null check stop two racing threads from building two DAOs.
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new CustomKeyDaoImpl(this);
            }
            return this.daoImpl;
        }
    }
}
