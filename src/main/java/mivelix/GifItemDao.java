package mivelix;

import a4.p_2;

import android.database.Cursor;

import cg.j_2;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem;

import gg.d_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import x1.t_2;
import x1.x_2;

public final class GifItemDao implements GifDao {
    public final t_2 database;
    public final GifItemInsertReplaceAdapter insertAdapter;

    public GifItemDao(GifsDatabase gifsDatabase) {
        this.database = gifsDatabase;
        new GifItemInsertIgnoreAdapter(gifsDatabase);
        this.insertAdapter = new GifItemInsertReplaceAdapter(gifsDatabase);
        new GifLastUsedUpdater(gifsDatabase);
    }

    @Override
    public final ArrayList getRecentGifs() {
        // Rows with lastUsed = -1 are left out. The rest come back newest lastUsed first.
        x_2 acquire = x_2.g(0, "SELECT * FROM gifItems WHERE lastUsed!=-1 ORDER BY lastUsed DESC");
        this.database.b();
        Cursor query = b1.a_2.m(this.database, acquire);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int columnIndex = c0.a_2.m(query, "id");
            int columnIndex2 = c0.a_2.m(query, "slug");
            int columnIndex3 = c0.a_2.m(query, "title");
            int columnIndex4 = c0.a_2.m(query, "type");
            int columnIndex5 = c0.a_2.m(query, "blur_preview");
            int columnIndex6 = c0.a_2.m(query, "hd_gif");
            int columnIndex7 = c0.a_2.m(query, "hd_webp");
            int columnIndex8 = c0.a_2.m(query, "hd_mp4");
            int columnIndex9 = c0.a_2.m(query, "hd_jpg");
            int columnIndex10 = c0.a_2.m(query, "sd_gif");
            int columnIndex11 = c0.a_2.m(query, "sd_webp");
            int columnIndex12 = c0.a_2.m(query, "sd_mp4");
            int columnIndex13 = c0.a_2.m(query, "sd_jpg");
            int columnIndex14 = c0.a_2.m(query, "lastUsed");
            int columnIndex15 = c0.a_2.m(query, "timeAdded");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The arguments follow the GifItem constructor: id, then the twelve string columns
                // (null when the column is NULL), then lastUsed and timeAdded.
                arrayList.add(new GifItem(query.getLong(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.getLong(columnIndex14), query.getLong(columnIndex15)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and acquire.h() is called even when reading a row throws.
            query.close();
            acquire.h();
        }
    }

    @Override
    public final Object insert(final GifItem gifItem, d_2<? super j_2> continuation) {
        return p_2.l(this.database, new Callable() {
            @Override
            public final Object call() {
                GifItemDao gifItemDao = GifItemDao.this;
                // c() runs before the insert and l() runs on every path, including when f()
                // throws. q() is reached only after f() returns normally.
                gifItemDao.database.c();
                try {
                    gifItemDao.insertAdapter.f(gifItem);
                    gifItemDao.database.q();
                    return j_2.a;
                } finally {
                    gifItemDao.database.l();
                }
            }
        }, continuation);
    }
}
