package customfont.dao;

import a4.p_2;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb;

import java.util.List;

import x1.RoomDatabase;
import x1.RoomSQLiteQuery;

final public class CustomFontDaoImpl implements FontDao {
    public final RoomDatabase database;
    public final CustomFontInsertAdapter insertAdapter;

    public CustomFontDaoImpl(CustomFontDb database) {
        this.database = database;
        // One insert adapter is built here and reused by every insertFonts call.
        insertAdapter = new CustomFontInsertAdapter(database);
    }

    @Override
    public final Object insertFonts(List fonts, DaoContinuation completion) {
        return p_2.l(database, new InsertFontsCallable(this, fonts), completion);
    }

    @Override
    public final Object getAllFonts(DaoContinuation completion) {
        // There are zero bind arguments. Rows come back ordered by id, highest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, "SELECT * FROM CustomFonts ORDER BY id DESC");
        return p_2.k(database, new CancellationSignal(), new QueryFontsCallable(this, query), completion);
    }

}
