package app.request;

import b2.f_2;

import cg.j_2;

import java.util.concurrent.Callable;

import x1.t_2;

public final class DeleteByTypeCallable implements Callable {
    public final ThemeDaoImpl dao;
    public final String themetype;

    public DeleteByTypeCallable(ThemeDaoImpl themeDaoImpl, String themetype) {
        this.dao = themeDaoImpl;
        this.themetype = themetype;
    }

    @Override
    public final Object call() {
        ThemeDaoImpl themeDaoImpl = this.dao;
        ThemeDeleteByTypeQuery themeDeleteByTypeQuery = themeDaoImpl.deleteByTypeQuery;
        // The statement is taken before c(), so the finally block hands it back with d() even when
        // p() throws.
        f_2 statement = themeDeleteByTypeQuery.a();
        String themetype = this.themetype;
        // Placeholder 1 is the only argument, matching the one ? in the delete SQL.
        if (themetype == null) {
            statement.X(1);
        } else {
            statement.n(1, themetype);
        }
        t_2 roomDatabase = themeDaoImpl.db;
        roomDatabase.c();
        try {
            statement.p();
            roomDatabase.q();
            return j_2.a;
        } finally {
            roomDatabase.l();
            themeDeleteByTypeQuery.d(statement);
        }
    }
}
