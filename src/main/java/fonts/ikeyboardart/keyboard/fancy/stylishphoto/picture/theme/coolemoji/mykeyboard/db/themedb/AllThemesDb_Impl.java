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
import x1.e_2;
import x1.k_2;
import x1.t_2;
import x1.w_2;

/**
 * Same shape as the sticker database, but for the AllTheme table, and it hands out one shared
 * RequestSource instance.
 */
public final class AllThemesDb_Impl extends AllThemesDb {
    /**
     * Volatile so the unlocked read in themeDao() sees an object that was fully built under the
     * lock.
     */
    public volatile ThemeDaoImpl _themeDao;

    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), "AllTheme");
    }

    @Override
    public final b2.c_2 e(e_2 dbConfig) {
        w_2 dbOpenHelper = new w_2(dbConfig, new w_2.a_2(2) {
            @Override
            public final void a(c2.c_2 sqlDatabase) {
                // Fifteen NOT NULL columns with an integer id as the primary key. Here isNew is
                // INTEGER, while in Stickers it is TEXT, so code shared between the two must not
                // assume one type.
                sqlDatabase.m("CREATE TABLE IF NOT EXISTS `AllTheme` (`allKeyboardTextColor` TEXT NOT NULL, `bigImages` TEXT NOT NULL, `id` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `keyboardTopbarIconColor` TEXT NOT NULL, `menuCardBackgroundColor` TEXT NOT NULL, `menuCardIconTintColor` TEXT NOT NULL, `menuLayoutBackgroundColor` TEXT NOT NULL, `popupTextColor` TEXT NOT NULL, `smallImages` TEXT NOT NULL, `suggestionTextColor` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themetype` TEXT NOT NULL, `zipFile` TEXT NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores this schema's hash, which must stay equal to the first hash string
                // passed to the helper below.
                sqlDatabase.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba45174ac3842d9054437c653c707abd')");
            }

            @Override
            public final void b(c2.c_2 sqlDatabase) {
                // Drops only AllTheme; room_master_table is left in place.
                sqlDatabase.m("DROP TABLE IF EXISTS `AllTheme`");
                // A null g means no callbacks were registered, so the loop is skipped.
                if (AllThemesDb_Impl.this.g != null) {
                    int size = AllThemesDb_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // the callback hook is static, so it runs once per registered callback
                        t_2.b_2.b(sqlDatabase);
                    }
                }
            }

            @Override
            public final void c(c2.c_2 sqlDatabase) {
                if (AllThemesDb_Impl.this.g != null) {
                    int size = AllThemesDb_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // the callback hook is static, so it runs once per registered callback
                        t_2.b_2.a(sqlDatabase);
                    }
                }
            }

            @Override
            public final void d(c2.c_2 sqlDatabase) {
                // The handle is stored before m() and the callbacks run, so they all act on the
                // database that was just opened.
                AllThemesDb_Impl.this.a = sqlDatabase;
                AllThemesDb_Impl.this.m(sqlDatabase);
                if (AllThemesDb_Impl.this.g != null) {
                    int size = AllThemesDb_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((t_2.b_2) AllThemesDb_Impl.this.g.get(i)).c(sqlDatabase);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(c2.c_2 sqlDatabase) {
                b1.a_2.g(sqlDatabase);
            }

            @Override
            public final w_2.b_2 g(c2.c_2 sqlDatabase) {
                // Sized for the fifteen columns created in a(). The first argument is 1 only for
                // id, and every type string must match the CREATE TABLE text exactly, for example
                // INTEGER for isNew.
                HashMap hashMap = new HashMap(15);
                hashMap.put("allKeyboardTextColor", new z1.a_2.a_3(0, 1, "allKeyboardTextColor", "TEXT", null, true));
                hashMap.put("bigImages", new z1.a_2.a_3(0, 1, "bigImages", "TEXT", null, true));
                hashMap.put("id", new z1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap.put("isNew", new z1.a_2.a_3(0, 1, "isNew", "INTEGER", null, true));
                hashMap.put("isPremium", new z1.a_2.a_3(0, 1, "isPremium", "INTEGER", null, true));
                hashMap.put("keyboardTopbarIconColor", new z1.a_2.a_3(0, 1, "keyboardTopbarIconColor", "TEXT", null, true));
                hashMap.put("menuCardBackgroundColor", new z1.a_2.a_3(0, 1, "menuCardBackgroundColor", "TEXT", null, true));
                hashMap.put("menuCardIconTintColor", new z1.a_2.a_3(0, 1, "menuCardIconTintColor", "TEXT", null, true));
                hashMap.put("menuLayoutBackgroundColor", new z1.a_2.a_3(0, 1, "menuLayoutBackgroundColor", "TEXT", null, true));
                hashMap.put("popupTextColor", new z1.a_2.a_3(0, 1, "popupTextColor", "TEXT", null, true));
                hashMap.put("smallImages", new z1.a_2.a_3(0, 1, "smallImages", "TEXT", null, true));
                hashMap.put("suggestionTextColor", new z1.a_2.a_3(0, 1, "suggestionTextColor", "TEXT", null, true));
                hashMap.put("themeName", new z1.a_2.a_3(0, 1, "themeName", "TEXT", null, true));
                hashMap.put("themetype", new z1.a_2.a_3(0, 1, "themetype", "TEXT", null, true));
                hashMap.put("zipFile", new z1.a_2.a_3(0, 1, "zipFile", "TEXT", null, true));
                z1.a_2 tableInfo = new z1.a_2("AllTheme", hashMap, new HashSet(0), new HashSet(0));
                z1.a_2 read = z1.a_2.a(sqlDatabase, "AllTheme");
                // Any difference from the table read back gives false, with both descriptions in
                // the message.
                if (tableInfo.equals(read)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("AllTheme(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
            }
        }, "ba45174ac3842d9054437c653c707abd", "5b03aeddec1e8ad0ef6a1a0133043595");
        b2.c_2.b_2.a_2 builder = b2.c_2.b_2.a(dbConfig.a);
        builder.b = dbConfig.b;
        builder.b(dbOpenHelper);
        return dbConfig.c.c(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Always returns an empty list; the map argument is never read.
        return Arrays.asList(new y1.a_2[0]);
    }

    @Override
    public final Set<Class<? extends tb.b_2>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        // RequestSource is registered with an empty list of related classes.
        hashMap.put(RequestSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RequestSource themeDao() {
        ThemeDaoImpl themeDaoImpl;
        // Double-checked locking: once the instance exists, the fast path skips the lock. The
        // second check under the lock stops two first callers from each creating one.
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
