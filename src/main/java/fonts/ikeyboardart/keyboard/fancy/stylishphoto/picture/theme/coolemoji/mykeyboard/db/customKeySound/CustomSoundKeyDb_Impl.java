/*
 * Opens, checks and clears a Room database with one table, CustomKeySound, in which each row is
 * keyed by its text id and holds a premium flag, an mp3file value, a name, a preview image and an
 * apikey. createOpenHelper hands OpenHelperDelegate to a RoomOpenHelper, which creates, drops or
 * validates the table as the stored version and identity require. onOpen then records the
 * connection and starts change tracking. customSoundKeyDao lazily builds a single SoundKeyDaoImpl
 * shared by all callers, and clearAllTables deletes every row off the main thread.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import customsound.SoundKeyDao;
import customsound.SoundKeyDaoImpl;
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

public final class CustomSoundKeyDb_Impl extends CustomSoundKeyDb {

    /**
     * Written once under the lock in customSoundKeyDao; volatile so that a thread taking the
     * lock-free path never sees a half-built DAO.
     */
    public volatile SoundKeyDaoImpl soundKeyDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Change observers can watch only CustomKeySound, because no shadow tables or views are
        // mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CustomKeySound");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since every step below touches the disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `CustomKeySound`");
            // The delete commits only if this line is reached; an exception leaves the transaction
            // unmarked, so endTransaction rolls it back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Sits in the finally block, so the log is checkpointed whether or not the delete
            // succeeded; the cursor is closed straight away because no rows are read from it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so while an enclosing transaction is still
            // open the file is left unshrunk.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks the hash stored in room_master_table against the first string,
        // which is the same one createAllTables writes, or against the second, legacy one. It
        // fails to open a file that matches neither.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(), "33d51d0ea398ff9e8d0d148a7481f7c5", "8ba16d59056128fc3127471b00861e71");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelper);
        // The platform helper opens the configured file name and routes its create, upgrade and
        // open events through openHelper to the delegate.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is listed with an empty list, so no type converters have to be supplied for it.
        hashMap.put(SoundKeyDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomKeySound schema.
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate() {
            super(1);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            // Only id forms the key, so two sounds may share a name, but a second row with the
            // same id violates the key; isPremium is stored as an INTEGER.
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CustomKeySound` (`id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `mp3file` TEXT NOT NULL, `name` TEXT NOT NULL, `previewImg` TEXT NOT NULL, `apikey` TEXT NOT NULL, PRIMARY KEY(`id`))");
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33d51d0ea398ff9e8d0d148a7481f7c5')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            // Drops the table first, then notifies each registered callback of the destructive
            // migration; when no callbacks are registered the list is null and the loop is
            // skipped.
            supportDatabase.execSQL("DROP TABLE IF EXISTS `CustomKeySound`");
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            List<RoomDatabase.Callback> list = customSoundKeyDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customSoundKeyDb_Impl.mCallbacks.get(i10).onDestructiveMigration(supportDatabase);
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            // Runs after createAllTables on a fresh file, so each callback sees the new table.
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            List<RoomDatabase.Callback> list = customSoundKeyDb_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customSoundKeyDb_Impl.mCallbacks.get(i10).onCreate(supportDatabase);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            // Assigned before the invalidation tracker is initialized and before the callbacks
            // run, because both work through this same connection.
            customSoundKeyDb_Impl.mDatabase = supportDatabase;
            customSoundKeyDb_Impl.internalInitInvalidationTracker(supportDatabase);
            List<RoomDatabase.Callback> list = CustomSoundKeyDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomSoundKeyDb_Impl.this.mCallbacks.get(i10).onOpen(supportDatabase);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            // Removes Room's FTS sync triggers before a migration runs; this schema declares no
            // FTS table.
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap hashMap = new HashMap(6);
            // The Column arguments are name, SQL type, not-null flag and primary-key position: id
            // is 1 as the only key column, and each of the other five columns is 0.
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
            hashMap.put("mp3file", new TableInfo.Column("mp3file", "TEXT", true, 0, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("previewImg", new TableInfo.Column("previewImg", "TEXT", true, 0, null, 1));
            hashMap.put("apikey", new TableInfo.Column("apikey", "TEXT", true, 0, null, 1));
            TableInfo tableInfo = new TableInfo("CustomKeySound", hashMap, new HashSet(0), new HashSet(0));
            TableInfo read = TableInfo.read(supportDatabase, "CustomKeySound");
            // Any difference between the expected and the read table info fails validation, for
            // example a nullable column or a changed type in the file.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // The message names the table and its model class and prints the expected and found
            // schemas together, so the mismatch can be read off directly.
            return new RoomOpenHelper.ValidationResult(false, "CustomKeySound(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override
    public final SoundKeyDao customSoundKeyDao() {
        if (this.soundKeyDaoImpl != null) {
            return this.soundKeyDaoImpl;
        }
        // Only callers that saw null reach this lock, and the repeated null check stops a second
        // SoundKeyDaoImpl from being built.
        synchronized (this) {
            if (this.soundKeyDaoImpl == null) {
                this.soundKeyDaoImpl = new SoundKeyDaoImpl(this);
            }
            return this.soundKeyDaoImpl;
        }
    }
}
