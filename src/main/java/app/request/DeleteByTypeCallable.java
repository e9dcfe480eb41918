/*
 * Deletes every AllTheme row whose themetype equals the given value. It binds the value into the
 * DAO's shared delete statement, runs it in one transaction and returns Unit so the call can serve
 * as a coroutine body.
 */
package app.request;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;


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
        SupportSQLiteStatement statement = themeDeleteByTypeQuery.acquire();
        String themetype = this.themetype;
        // A null type binds SQL NULL, and "themetype = NULL" matches no row in SQL, so a null type
        // deletes nothing.
        if (themetype == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, themetype);
        }
        RoomDatabase roomDatabase = themeDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and ending the
            // transaction rolls the delete back. Releasing afterwards hands the statement back for
            // reuse.
            roomDatabase.endTransaction();
            themeDeleteByTypeQuery.release(statement);
        }
    }
}
