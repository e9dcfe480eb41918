/*
 * Opens, checks and clears a Room database with a single table, CustomBackgrounds, whose rows are
 * keyed by the pair cId and cName. createOpenHelper wraps OpenHelperDelegate in a RoomOpenHelper.
 * On open, RoomOpenHelper creates, drops or validates the table as needed, and onOpen then stores
 * the connection and starts the invalidation tracker. backgroundDao lazily builds one
 * BackgroundsDaoImpl that every later call shares, and clearAllTables empties the table off the
 * main thread.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import custombackground.BackgroundDao;
import custombackground.BackgroundsDaoImpl;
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

public final class CustomBackgroundsDb_Impl extends CustomBackgroundsDb {

    /**
     * Stays null until the first backgroundDao call; it is volatile so that the unlocked read
     * there sees an instance that was fully built under the lock.
     */
    public volatile BackgroundsDaoImpl backgroundsDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only CustomBackgrounds is tracked for change notifications; the two empty maps mean
        // there are no shadow tables and no views to follow.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CustomBackgrounds");
    }

    @Override
    public final void clearAllTables() {
        // Rejects main-thread callers because the delete, checkpoint and VACUUM below all do
        // blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `CustomBackgrounds`");
            // If the DELETE throws, this line is skipped, so endTransaction in the finally block
            // rolls the deletion back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete. The full checkpoint copies the write-ahead log into
            // the main file, and the cursor is closed at once because only that side effect is
            // wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash equals the one createAllTables stores in room_master_table. On open,
        // RoomOpenHelper reads the stored value and refuses a file that matches neither this hash
        // nor the second, legacy one.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(), "55f5bd06503e26989645dee8081866c7", "fd46b57be205dfe3f93283aca8f4d600");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so moving past version 1 depends on migrations in
        // the configuration or on Room's fallback rules.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BackgroundDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomBackgrounds schema.
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate() {
            // Schema version 1, which RoomOpenHelper compares with the file's stored version to
            // choose between create, migrate and plain open.
            super(1);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            // Every column is NOT NULL and the key is the pair (cId, cName). Rows with cId 3 and
            // names A and B can coexist, while a second row with cId 3 and name A violates the
            // key.
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CustomBackgrounds` (`apikey` TEXT NOT NULL, `cId` INTEGER NOT NULL, `cName` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`cId`, `cName`))");
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often
            // this runs.
            supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55f5bd06503e26989645dee8081866c7')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            // The table is dropped first, then each registered callback is told of the destructive
            // migration; a null list means no callbacks, and the loop is skipped.
            supportDatabase.execSQL("DROP TABLE IF EXISTS `CustomBackgrounds`");
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            List<RoomDatabase.Callback> list = customBackgroundsDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customBackgroundsDb_Impl.mCallbacks.get(i10).onDestructiveMigration(supportDatabase);
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            List<RoomDatabase.Callback> list = customBackgroundsDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customBackgroundsDb_Impl.mCallbacks.get(i10).onCreate(supportDatabase);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            // mDatabase is set before the tracker and the callbacks run, since both work through
            // this connection.
            customBackgroundsDb_Impl.mDatabase = supportDatabase;
            customBackgroundsDb_Impl.internalInitInvalidationTracker(supportDatabase);
            List<RoomDatabase.Callback> list = CustomBackgroundsDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomBackgroundsDb_Impl.this.mCallbacks.get(i10).onOpen(supportDatabase);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap hashMap = new HashMap(4);
            hashMap.put("apikey", new TableInfo.Column("apikey", "TEXT", true, 0, null, 1));
            // The fourth argument is the primary-key position: 0 for columns outside the key, 1
            // for cId and 2 for cName, matching the order in PRIMARY KEY(`cId`, `cName`).
            hashMap.put("cId", new TableInfo.Column("cId", "INTEGER", true, 1, null, 1));
            hashMap.put("cName", new TableInfo.Column("cName", "TEXT", true, 2, null, 1));
            hashMap.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
            // The empty sets declare no foreign keys and no indices, so an index present in the
            // file would make the comparison below fail.
            TableInfo tableInfo = new TableInfo("CustomBackgrounds", hashMap, new HashSet(0), new HashSet(0));
            TableInfo read = TableInfo.read(supportDatabase, "CustomBackgrounds");
            // TableInfo.equals compares columns, foreign keys and indices. A nullable column, a
            // changed type or swapped key positions in the file all fail here.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "CustomBackgrounds(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override
    public final BackgroundDao backgroundDao() {
        if (this.backgroundsDaoImpl != null) {
            return this.backgroundsDaoImpl;
        }
        // Rechecked under the database's lock, so two threads racing past the null check still
        // build only one BackgroundsDaoImpl.
        synchronized (this) {
            if (this.backgroundsDaoImpl == null) {
                this.backgroundsDaoImpl = new BackgroundsDaoImpl(this);
            }
            return this.backgroundsDaoImpl;
        }
    }
}
