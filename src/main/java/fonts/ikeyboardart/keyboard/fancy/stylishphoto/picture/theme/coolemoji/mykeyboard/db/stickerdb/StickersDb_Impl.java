package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import db.sticker.StickerDaoImpl;
import sticker.StickerSource;
import x1.e_2;
import x1.k_2;
import x1.t_2;
import x1.w_2;

/**
 * Opens and checks the single Stickers table and hands out one shared StickerSource instance.
 */
public final class StickersDb_Impl extends StickersDb {
    /**
     * Volatile so the unlocked read in stickerDao() sees an object that was fully built under the
     * lock.
     */
    public volatile StickerDaoImpl _stickerDao;

    @Override
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), "Stickers");
    }

    @Override
    public final b2.c_2 e(e_2 dbConfig) {
        w_2 dbOpenHelper = new w_2(dbConfig, new w_2.a_2(1) {
            @Override
            public final void a(c2.c_2 sqlDatabase) {
                // Every column is NOT NULL and the text id is the primary key; any change here
                // must be mirrored in the expected columns in g(), or the schema check fails.
                sqlDatabase.m("CREATE TABLE IF NOT EXISTS `Stickers` (`id` TEXT NOT NULL, `isNew` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `smallPreview` TEXT NOT NULL, `zipData` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `isAd` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores this schema's hash, which must stay equal to the first hash string
                // passed to the helper below.
                sqlDatabase.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32216f0504013503a7256d8253230102')");
            }

            @Override
            public final void b(c2.c_2 sqlDatabase) {
                // Drops only Stickers; room_master_table is left in place.
                sqlDatabase.m("DROP TABLE IF EXISTS `Stickers`");
                // A null g means no callbacks were registered, so the loop is skipped.
                if (StickersDb_Impl.this.g != null) {
                    int size = StickersDb_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // the callback hook is static, so it runs once per registered callback
                        t_2.b_2.b(sqlDatabase);
                    }
                }
            }

            @Override
            public final void c(c2.c_2 sqlDatabase) {
                if (StickersDb_Impl.this.g != null) {
                    int size = StickersDb_Impl.this.g.size();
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
                StickersDb_Impl.this.a = sqlDatabase;
                StickersDb_Impl.this.m(sqlDatabase);
                if (StickersDb_Impl.this.g != null) {
                    int size = StickersDb_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((t_2.b_2) StickersDb_Impl.this.g.get(i)).c(sqlDatabase);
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
                // Sized for the eight columns created in a(). The first argument is 1 only for id,
                // the primary key, and the last argument is true everywhere to match NOT NULL.
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new z1.a_2.a_3(1, 1, "id", "TEXT", null, true));
                hashMap.put("isNew", new z1.a_2.a_3(0, 1, "isNew", "TEXT", null, true));
                hashMap.put("isPremium", new z1.a_2.a_3(0, 1, "isPremium", "INTEGER", null, true));
                hashMap.put("name", new z1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                hashMap.put("smallPreview", new z1.a_2.a_3(0, 1, "smallPreview", "TEXT", null, true));
                hashMap.put("zipData", new z1.a_2.a_3(0, 1, "zipData", "TEXT", null, true));
                hashMap.put("apiKey", new z1.a_2.a_3(0, 1, "apiKey", "TEXT", null, true));
                hashMap.put("isAd", new z1.a_2.a_3(0, 1, "isAd", "INTEGER", null, true));
                z1.a_2 tableInfo = new z1.a_2("Stickers", hashMap, new HashSet(0), new HashSet(0));
                z1.a_2 read = z1.a_2.a(sqlDatabase, "Stickers");
                // Any difference from the table read back gives false, with both descriptions in
                // the message.
                if (tableInfo.equals(read)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("Stickers(fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
            }
        }, "32216f0504013503a7256d8253230102", "aa5911a9b55a74d9a93bc6d85549b2bb");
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
        hashMap.put(StickerSource.class, Collections.emptyList());
        // StickerSource is registered with an empty list of related classes.
        return hashMap;
    }

    @Override
    public final StickerSource stickerDao() {
        StickerDaoImpl stickerDaoImpl;
        // Double-checked locking: once the instance exists, the fast path skips the lock. The
        // second check under the lock stops two first callers from each creating one.
        if (this._stickerDao != null) {
            return this._stickerDao;
        }
        synchronized (this) {
            if (this._stickerDao == null) {
                this._stickerDao = new StickerDaoImpl(this);
            }
            stickerDaoImpl = this._stickerDao;
        }
        return stickerDaoImpl;
    }
}
