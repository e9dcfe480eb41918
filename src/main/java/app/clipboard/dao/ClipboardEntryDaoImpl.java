/*
 * Implements ClipboardRepository over the Room table clipboard_entries. Each suspend-style method
 * returns what CoroutinesRoom.execute returns: it runs a Callable on Room's executor and resumes
 * the given continuation. Writes (insert, delete, pin update) run inside transactions through
 * statement adapters that the constructor builds once against the same database. Reads map the
 * columns id, text and isPinned into ClipboardEntry objects, newest id first and at most 20 rows.
 * observeEntries hands a reusable query to the invalidation tracker, so its LiveData re-runs that
 * query whenever the table changes.
 */
package app.clipboard.dao;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ClipboardEntryDaoImpl implements ClipboardRepository {
    /**
     * The database that every adapter, query and transaction in this class runs against.
     */
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfClipboardEntry;
    public final DeleteAdapter __deleteAdapterOfClipboardEntry;
    public final UpdatePinnedStatement __updatePinnedStatement;

    public ClipboardEntryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfClipboardEntry = new InsertAdapter(roomDatabase);
        this.__deleteAdapterOfClipboardEntry = new DeleteAdapter(roomDatabase);
        this.__updatePinnedStatement = new UpdatePinnedStatement(roomDatabase);
    }

    @Override
    public Object delete(ClipboardEntry clipboardEntry, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the call in a transaction context, as it does for
        // each write here.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // acquire hands out the adapter's shared compiled statement. The inner finally
                    // returns it even when the delete throws, so later deletes can reuse it.
                    SupportSQLiteStatement statement = __deleteAdapterOfClipboardEntry.acquire();
                    try {
                        __deleteAdapterOfClipboardEntry.bind(statement, clipboardEntry);
                        statement.executeUpdateDelete();
                    } finally {
                        __deleteAdapterOfClipboardEntry.release(statement);
                    }
                    // This is reached only when the delete did not throw; without it
                    // endTransaction rolls the work back. An id that matches no row deletes
                    // nothing and raises no error.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ClipboardEntry>> continuation) {
        // The query has no bind arguments. It is acquired here, outside the callable, and released
        // in the callable's finally, so each getAll call needs its own query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20", 0);
        // false means no transaction for this read. The CancellationSignal lets a cancelled
        // coroutine cancel the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ClipboardEntry>>() {
            @Override
            public List<ClipboardEntry> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<ClipboardEntry> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    // The list is presized to the cursor's row count, which the LIMIT caps at 20.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // A NULL text column stays null in the entry instead of becoming an empty
                        // string.
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        // isPinned is stored as an integer: 1 gives true, 0 gives false, and any
                        // other nonzero value also gives true.
                        boolean pinned = cursor.getInt(pinnedIndex) != 0;
                        list.add(new ClipboardEntry(id, text, pinned));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insert(ClipboardEntry clipboardEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The insert statement turns id 0 into NULL. A clash with an existing row
                    // makes it throw, so the transaction is never marked successful and rolls
                    // back.
                    __insertAdapterOfClipboardEntry.insert(clipboardEntry);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Sets the pinned flag of the entry with the given id.
    @Override
    public Object prune(int id, boolean pinned, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = __updatePinnedStatement.acquire();
                // The bind order follows "SET isPinned=? WHERE id=?": slot 1 is the flag and slot
                // 2 is the id. An unknown id updates no rows.
                statement.bindLong(1, pinned ? 1L : 0L);
                statement.bindLong(2, id);
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is released after endTransaction, in the same finally, so it
                    // goes back to the pool even if the update throws.
                    __updatePinnedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ClipboardEntry>> observeEntries() {
        // This query is separate from the one in getAll. The callable owns it and releases it only
        // in its finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20", 0);
        // Changes to the tables listed here invalidate the LiveData and trigger a re-query.
        String[] tableNames = {"clipboard_entries"};
        EntriesQueryCallable callable = new EntriesQueryCallable(this, query);
        // Every observed table must be known to the invalidation tracker.
        return this.__db.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }
}
