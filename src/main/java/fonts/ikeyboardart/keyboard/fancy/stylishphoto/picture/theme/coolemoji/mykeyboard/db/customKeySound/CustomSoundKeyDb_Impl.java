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
import x1.k_2;
import x1.t_2;
import x1.w_2;

/**
 * Wires the single CustomKeySound table to its DAO. The CREATE statement, the expected columns in
 * g() and the hash shared by e() and a() all describe the same shape and must change together.
 */
public final class CustomSoundKeyDb_Impl extends CustomSoundKeyDb {

    /**
     * Volatile so the unlocked read in soundKeyDao() never returns a partly constructed DAO.
     */
    public volatile SoundKeyDaoImpl soundKeyDaoImpl;

    @Override
    public final k_2 d() {
        // This table name must match the one created in OpenHelperDelegate.a().
        return new k_2(this, new HashMap(0), new HashMap(0), "CustomKeySound");
    }

    @Override
    public final b2.c_2 e(x1.e_2 databaseConfiguration) {
        // The first string must equal the hash that a() stores in room_master_table.
        w_2 openHelper = new w_2(databaseConfiguration, new OpenHelperDelegate(), "33d51d0ea398ff9e8d0d148a7481f7c5", "8ba16d59056128fc3127471b00861e71");
        b2.c_2.b_2.a_2 builder = b2.c_2.b_2.a(databaseConfiguration.a);
        builder.b = databaseConfiguration.b;
        builder.b(openHelper);
        return databaseConfiguration.c.c(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new y1.a_2[0]);
    }

    @Override
    public final Set<Class<? extends tb.b_2>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(SoundKeyDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomKeySound schema.
    public class OpenHelperDelegate extends w_2.a_2 {
        public OpenHelperDelegate() {
            super(1);
        }

        @Override
        public final void a(c2.c_2 supportDatabase) {
            // id alone is the key, so a second sound with an existing id collides whatever its
            // other columns hold. isPremium is stored as an INTEGER.
            supportDatabase.m("CREATE TABLE IF NOT EXISTS `CustomKeySound` (`id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `mp3file` TEXT NOT NULL, `name` TEXT NOT NULL, `previewImg` TEXT NOT NULL, `apikey` TEXT NOT NULL, PRIMARY KEY(`id`))");
            supportDatabase.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id 42 means INSERT OR REPLACE leaves a single hash row after repeated
            // runs.
            supportDatabase.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33d51d0ea398ff9e8d0d148a7481f7c5')");
        }

        @Override
        public final void b(c2.c_2 supportDatabase) {
            supportDatabase.m("DROP TABLE IF EXISTS `CustomKeySound`");
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            // Callbacks are told only after the drop, and a null callback list skips them.
            List<t_2.b_2> list = customSoundKeyDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customSoundKeyDb_Impl.g.get(i10).getClass();
                    t_2.b_2.b(supportDatabase);
                }
            }
        }

        @Override
        public final void c(c2.c_2 supportDatabase) {
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            List<t_2.b_2> list = customSoundKeyDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customSoundKeyDb_Impl.g.get(i10).getClass();
                    t_2.b_2.a(supportDatabase);
                }
            }
        }

        @Override
        public final void d(c2.c_2 supportDatabase) {
            CustomSoundKeyDb_Impl customSoundKeyDb_Impl = CustomSoundKeyDb_Impl.this;
            // The connection is stored before m() and the callbacks, so both work on the opened
            // database.
            customSoundKeyDb_Impl.a = supportDatabase;
            customSoundKeyDb_Impl.m(supportDatabase);
            List<t_2.b_2> list = CustomSoundKeyDb_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomSoundKeyDb_Impl.this.g.get(i10).c(supportDatabase);
                }
            }
        }

        @Override
        public final void e() {
        }

        @Override
        public final void f(c2.c_2 supportDatabase) {
            b1.a_2.g(supportDatabase);
        }

        @Override
        public final w_2.b_2 g(c2.c_2 supportDatabase) {
            HashMap hashMap = new HashMap(6);
            // id is the only key column and gets position 1. The other five columns are 0.
            hashMap.put("id", new z1.a_2.a_3(1, 1, "id", "TEXT", null, true));
            hashMap.put("isPremium", new z1.a_2.a_3(0, 1, "isPremium", "INTEGER", null, true));
            hashMap.put("mp3file", new z1.a_2.a_3(0, 1, "mp3file", "TEXT", null, true));
            hashMap.put("name", new z1.a_2.a_3(0, 1, "name", "TEXT", null, true));
            hashMap.put("previewImg", new z1.a_2.a_3(0, 1, "previewImg", "TEXT", null, true));
            hashMap.put("apikey", new z1.a_2.a_3(0, 1, "apikey", "TEXT", null, true));
            z1.a_2 tableInfo = new z1.a_2("CustomKeySound", hashMap, new HashSet(0), new HashSet(0));
            z1.a_2 read = z1.a_2.a(supportDatabase, "CustomKeySound");
            // A column added to the CREATE statement but not to this map, or the reverse, makes
            // validation fail.
            if (tableInfo.equals(read)) {
                return new w_2.b_2(null, true);
            }
            // Both the expected and the found layout go into the message for diagnosis.
            return new w_2.b_2("CustomKeySound(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
        }
    }

    @Override
    public final SoundKeyDao soundKeyDao() {
        // Once the DAO exists, callers return here without locking.
        if (this.soundKeyDaoImpl != null) {
            return this.soundKeyDaoImpl;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls still create only one DAO.
            if (this.soundKeyDaoImpl == null) {
                this.soundKeyDaoImpl = new SoundKeyDaoImpl(this);
            }
            return this.soundKeyDaoImpl;
        }
    }
}
