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
import x1.k_2;
import x1.t_2;
import x1.w_2;

/**
 * Wires the single CustomFonts table to its DAO. The CREATE statement, the expected columns in g()
 * and the hash shared by e() and a() describe one shape and must be edited together.
 */
public final class CustomFontDb_Impl extends CustomFontDb {

    /**
     * Volatile so the lock-free read in fontDao() sees a fully constructed DAO.
     */
    public volatile CustomFontDaoImpl customFontDaoImpl;

    @Override
    public final k_2 d() {
        // This table name must match the one created in OpenHelperDelegate.a().
        return new k_2(this, new HashMap(0), new HashMap(0), "CustomFonts");
    }

    @Override
    public final b2.c_2 e(x1.e_2 databaseConfiguration) {
        // The first string must equal the hash that a() writes into room_master_table.
        w_2 openHelper = new w_2(databaseConfiguration, new OpenHelperDelegate(), "b2adc2d4d12aa273ae15221fd904fc43", "490c978bdbf9e1a3609be3f9b5ef5560");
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
        hashMap.put(FontDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates, drops, opens and validates the CustomFonts schema.
    public class OpenHelperDelegate extends w_2.a_2 {
        public OpenHelperDelegate() {
            super(1);
        }

        @Override
        public final void a(c2.c_2 supportDatabase) {
            // Only id forms the key, so two fonts may share a name or a file but not an id.
            // isPremium is stored as an INTEGER.
            supportDatabase.m("CREATE TABLE IF NOT EXISTS `CustomFonts` (`fontFile` TEXT NOT NULL, `id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `previewImg` TEXT NOT NULL, `apikey` TEXT NOT NULL, PRIMARY KEY(`id`))");
            supportDatabase.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 is fixed, so rerunning INSERT OR REPLACE keeps exactly one hash row.
            supportDatabase.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2adc2d4d12aa273ae15221fd904fc43')");
        }

        @Override
        public final void b(c2.c_2 supportDatabase) {
            supportDatabase.m("DROP TABLE IF EXISTS `CustomFonts`");
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            // Callbacks run only after the drop, and a null callback list skips them.
            List<t_2.b_2> list = customFontDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customFontDb_Impl.g.get(i10).getClass();
                    t_2.b_2.b(supportDatabase);
                }
            }
        }

        @Override
        public final void c(c2.c_2 supportDatabase) {
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            List<t_2.b_2> list = customFontDb_Impl.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    customFontDb_Impl.g.get(i10).getClass();
                    t_2.b_2.a(supportDatabase);
                }
            }
        }

        @Override
        public final void d(c2.c_2 supportDatabase) {
            CustomFontDb_Impl customFontDb_Impl = CustomFontDb_Impl.this;
            // The connection is stored before m() and the callbacks run, so both see the opened
            // database.
            customFontDb_Impl.a = supportDatabase;
            customFontDb_Impl.m(supportDatabase);
            List<t_2.b_2> list = CustomFontDb_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    CustomFontDb_Impl.this.g.get(i10).c(supportDatabase);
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
            hashMap.put("fontFile", new z1.a_2.a_3(0, 1, "fontFile", "TEXT", null, true));
            // id is the sole key column and gets position 1. Every other column is 0.
            hashMap.put("id", new z1.a_2.a_3(1, 1, "id", "TEXT", null, true));
            hashMap.put("isPremium", new z1.a_2.a_3(0, 1, "isPremium", "INTEGER", null, true));
            hashMap.put("name", new z1.a_2.a_3(0, 1, "name", "TEXT", null, true));
            hashMap.put("previewImg", new z1.a_2.a_3(0, 1, "previewImg", "TEXT", null, true));
            hashMap.put("apikey", new z1.a_2.a_3(0, 1, "apikey", "TEXT", null, true));
            z1.a_2 tableInfo = new z1.a_2("CustomFonts", hashMap, new HashSet(0), new HashSet(0));
            z1.a_2 read = z1.a_2.a(supportDatabase, "CustomFonts");
            // Validation fails if any name, type, nullability or key position differs from the
            // live table.
            if (tableInfo.equals(read)) {
                return new w_2.b_2(null, true);
            }
            // The message includes both layouts so the mismatch can be read directly.
            return new w_2.b_2("CustomFonts(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
        }
    }

    @Override
    public final FontDao fontDao() {
        // Once the DAO exists, callers return without taking the lock.
        if (this.customFontDaoImpl != null) {
            return this.customFontDaoImpl;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls share one DAO instance.
            if (this.customFontDaoImpl == null) {
                this.customFontDaoImpl = new CustomFontDaoImpl(this);
            }
            return this.customFontDaoImpl;
        }
    }
}
