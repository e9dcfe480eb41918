/*
 * Runs the batch insert for CustomFontDaoImpl.insertAll inside one database transaction and
 * returns Unit for the suspending caller.
 */
package customfont.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

final public class InsertFontsCallable implements Callable {
    final public CustomFontDaoImpl dao;
    final public List fonts;

    public InsertFontsCallable(CustomFontDaoImpl customFontDaoImpl, List list) {
        this.dao = customFontDaoImpl;
        this.fonts = list;

    }

    @Override
    public final Object call() {
        CustomFontDaoImpl daoImpl = this.dao;
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertAdapter.insert((List) this.fonts);
            // If insert throws, this line is skipped, so endTransaction rolls back every row of
            // the batch, not just the failing one.
            daoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
