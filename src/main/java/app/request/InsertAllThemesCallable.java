/*
 * Writes a whole list of themes through the DAO's insert adapter inside one transaction and
 * returns Unit, so either every row lands or none does.
 */
package app.request;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;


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
        RoomDatabase roomDatabase = themeDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // The adapter binds and runs its insert once per list element, all in this same
            // transaction.
            themeDaoImpl.insertAdapter.insert(themes);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
