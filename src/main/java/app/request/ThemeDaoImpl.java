package app.request;

import a4.p_2;

import android.os.CancellationSignal;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;

import app.coroutine2.c_2;

import java.util.List;

import x1.t_2;
import x1.x_2;

import app.request._a_________________;

public final class ThemeDaoImpl implements ThemeDao {
    public final t_2 db;
    public final ThemeInsertAdapter insertAdapter;
    public final ThemeDeleteByTypeQuery deleteByTypeQuery;

    public ThemeDaoImpl(AllThemesDb allThemesDb) {
        // The DAO, the insert adapter and the delete query all share this one database instance.
        this.db = allThemesDb;
        this.insertAdapter = new ThemeInsertAdapter(allThemesDb);
        this.deleteByTypeQuery = new ThemeDeleteByTypeQuery(allThemesDb);
    }

    @Override
    public final Object request(String str, _a_________________ continuation) {
        // Deletes every theme of the given type. A null type reaches the statement through the
        // null branch.
        return p_2.l(this.db, new DeleteByTypeCallable(this, str), continuation);
    }

    @Override
    public final Object requestWithConfig(String keyword, c_2 continuation) {
        // Highest id comes first in the result.
        x_2 query = x_2.g(1, "SELECT * FROM AllTheme WHERE themetype = ? ORDER BY id DESC");
        if (keyword == null) {
            query.X(1);
        } else {
            query.n(1, keyword);
        }
        // Each call gets its own CancellationSignal, so cancelling one query never affects
        // another.
        return p_2.k(this.db, new CancellationSignal(), new QueryThemesByTypeCallable(this, query), continuation);
    }

    @Override
    public final Object requestBatch(List list, _a_________________ continuation) {
        // The whole list is inserted in a single transaction.
        return p_2.l(this.db, new InsertAllThemesCallable(this, list), continuation);
    }
}
