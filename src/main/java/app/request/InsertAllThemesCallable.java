package app.request;

import cg.j_2;

import java.util.List;
import java.util.concurrent.Callable;

import x1.t_2;

public final class InsertAllThemesCallable implements Callable {
    public final ThemeDaoImpl dao;
    public final List themes;

    public InsertAllThemesCallable(ThemeDaoImpl themeDaoImpl, List list) {
        this.dao = themeDaoImpl;
        this.themes = list;
    }

    @Override
    public final Object call() {
        ThemeDaoImpl themeDaoImpl = this.dao;
        t_2 roomDatabase = themeDaoImpl.db;
        roomDatabase.c();
        try {
            // The whole list goes through one c()/l() pair. q() is reached only if g() returns
            // without throwing.
            themeDaoImpl.insertAdapter.g(themes);
            roomDatabase.q();
            return j_2.a;
        } finally {
            // Runs on every path, including a failed insert.
            roomDatabase.l();
        }
    }
}
