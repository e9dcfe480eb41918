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
import x1.k_2;
import x1.t_2;
import x1.w_2;

/**
 * Wires the single CustomBackgrounds table to its DAO. The table's shape appears in three places:
 * the CREATE statement, the expected columns in g(), and the hash shared by e() and a(). All three
 * must change together.
 */
public final class CustomBackgroundsDb_Impl extends CustomBackgroundsDb {

    /**
     * Volatile so the unlocked read in backgroundsDao() never sees a half-built DAO.
     */
    public volatile BackgroundsDaoImpl backgroundsDaoImpl;

    @Override
    public final k_2 d() {
        // This table name must match the one created in OpenHelperDelegate.a().
        return new k_2(this, new HashMap(0), new HashMap(0), "CustomBackgrounds");
    }

    @Override
    public final b2.c_2 e(x1.e_2 databaseConfiguration) {
        // The first string must equal the hash that a() writes into room_master_table.
        w_2 openHelper = new w_2(databaseConfiguration, new OpenHelperDelegate(), "55f5bd06503e26989645dee8081866c7", "fd46b57be205dfe3f93283aca8f4d600");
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
        hashMap.put(BackgroundDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomBackgrounds schema.
    public class OpenHelperDelegate extends w_2.a_2 {
        public OpenHelperDelegate() {
            super(1);
        }

        @Override
        public final void a(c2.c_2 supportDatabase) {
            // The key is the pair (cId, cName). Rows with cId 5 and names "a" and "b" are
            // distinct, while a second row with the same pair collides.
            supportDatabase.m("CREATE TABLE IF NOT EXISTS `CustomBackgrounds` (`apikey` TEXT NOT NULL, `cId` INTEGER NOT NULL, `cName` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`cId`, `cName`))");
            supportDatabase.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 is fixed, so INSERT OR REPLACE keeps exactly one hash row however often
            // this runs.
            supportDatabase.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55f5bd06503e26989645dee8081866c7')");
        }

        @Override
        public final void b(c2.c_2 supportDatabase) {
            supportDatabase.m("DROP TABLE IF EXISTS `CustomBackgrounds`");
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            // Callbacks run only after the table is dropped, and a null callback list skips them.
            List<t_2.b_2> list = customBackgroundsDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customBackgroundsDb_Impl.g.get(i10).getClass();
                    t_2.b_2.b(supportDatabase);
                }
            }
        }

        @Override
        public final void c(c2.c_2 supportDatabase) {
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            List<t_2.b_2> list = customBackgroundsDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customBackgroundsDb_Impl.g.get(i10).getClass();
                    t_2.b_2.a(supportDatabase);
                }
            }
        }

        @Override
        public final void d(c2.c_2 supportDatabase) {
            CustomBackgroundsDb_Impl customBackgroundsDb_Impl = CustomBackgroundsDb_Impl.this;
            // The connection is stored before m() and the callbacks run, so both see the opened
            // database.
            customBackgroundsDb_Impl.a = supportDatabase;
            customBackgroundsDb_Impl.m(supportDatabase);
            List<t_2.b_2> list = CustomBackgroundsDb_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomBackgroundsDb_Impl.this.g.get(i10).c(supportDatabase);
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
            HashMap hashMap = new HashMap(4);
            // The first number is the column's position in the primary key, and 0 for non-key
            // columns. Here cId is 1 and cName is 2, following PRIMARY KEY(`cId`, `cName`).
            hashMap.put("apikey", new z1.a_2.a_3(0, 1, "apikey", "TEXT", null, true));
            hashMap.put("cId", new z1.a_2.a_3(1, 1, "cId", "INTEGER", null, true));
            hashMap.put("cName", new z1.a_2.a_3(2, 1, "cName", "TEXT", null, true));
            hashMap.put("images", new z1.a_2.a_3(0, 1, "images", "TEXT", null, true));
            z1.a_2 tableInfo = new z1.a_2("CustomBackgrounds", hashMap, new HashSet(0), new HashSet(0));
            z1.a_2 read = z1.a_2.a(supportDatabase, "CustomBackgrounds");
            // Any difference from the live table in name, type, nullability or key position fails
            // validation.
            if (tableInfo.equals(read)) {
                return new w_2.b_2(null, true);
            }
            // The message holds both layouts so a mismatch can be traced without reopening the
            // database.
            return new w_2.b_2("CustomBackgrounds(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
        }
    }

    @Override
    public final BackgroundDao backgroundsDao() {
        // Once the DAO exists, callers return here without taking the lock.
        if (this.backgroundsDaoImpl != null) {
            return this.backgroundsDaoImpl;
        }
        synchronized (this) {
            // Checked again under the lock so two racing callers still share one instance.
            if (this.backgroundsDaoImpl == null) {
                this.backgroundsDaoImpl = new BackgroundsDaoImpl(this);
            }
            return this.backgroundsDaoImpl;
        }
    }
}
