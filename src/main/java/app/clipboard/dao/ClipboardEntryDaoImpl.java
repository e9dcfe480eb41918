package app.clipboard.dao;

import a4.p_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import b2.SupportSQLiteStatement;

import cg.Unit;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import gg.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import x1.InvalidationTracker;
import x1.RoomDatabase;
import x1.RoomSQLiteQuery;
import x1.z_2;

/**
 * Reads return at most the 20 entries with the highest ids, highest first. Writes go through three
 * statement holders, each built once per database.
 */
public final class ClipboardEntryDaoImpl implements ClipboardRepository {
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
        return p_2.l(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is released in its own finally before q, so it goes back even when
                // binding or executing throws. q is reached only after a successful execute, and l
                // always runs.
                __db.c();
                try {
                    SupportSQLiteStatement statement = __deleteAdapterOfClipboardEntry.a();
                    try {
                        __deleteAdapterOfClipboardEntry.e(statement, clipboardEntry);
                        statement.p();
                    } finally {
                        __deleteAdapterOfClipboardEntry.d(statement);
                    }
                    __db.q();
                    return Unit.a;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ClipboardEntry>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, "SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20");
        return p_2.k(this.__db, new CancellationSignal(), new Callable<List<ClipboardEntry>>() {
            @Override
            public List<ClipboardEntry> call() {
                Cursor cursor = b1.a_2.m(__db, query);
                ArrayList<ClipboardEntry> list;
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    int idIndex = c0.a_2.m(cursor, "id");
                    int textIndex = c0.a_2.m(cursor, "text");
                    int pinnedIndex = c0.a_2.m(cursor, "isPinned");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // A NULL text stays null in the entry. isPinned is stored as an integer,
                        // and any nonzero value means pinned.
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        boolean pinned = cursor.getInt(pinnedIndex) != 0;
                        list.add(new ClipboardEntry(id, text, pinned));
                    }
                } finally {
                    cursor.close();
                    // This query runs only once, so it is released as soon as the cursor is
                    // closed.
                    query.h();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insert(ClipboardEntry clipboardEntry, Continuation<? super Unit> continuation) {
        return p_2.l(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.c();
                try {
                    // The adapter binds and runs the insert. An id conflict aborts it, and the
                    // exception skips q.
                    __insertAdapterOfClipboardEntry.f(clipboardEntry);
                    __db.q();
                    return Unit.a;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    // Sets the pinned flag of the entry with the given id.
    @Override
    public Object prune(int id, boolean pinned, Continuation<? super Unit> continuation) {
        return p_2.l(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = __updatePinnedStatement.a();
                // Index 1 is isPinned and index 2 is id, matching the placeholder order in
                // UpdatePinnedStatement. An id with no row changes nothing.
                statement.D(1, pinned ? 1L : 0L);
                statement.D(2, id);
                __db.c();
                try {
                    statement.p();
                    __db.q();
                    return Unit.a;
                } finally {
                    __db.l();
                    // Released after l on every path once c has been reached.
                    __updatePinnedStatement.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public z_2 observeEntries() {
        // Not released here, because EntriesQueryCallable reruns it on each run and releases it
        // itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, "SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20");
        InvalidationTracker tracker = this.__db.e;
        String[] tableNames = {"clipboard_entries"};
        EntriesQueryCallable callable = new EntriesQueryCallable(this, query);
        String[] resolvedNames = tracker.d(tableNames);
        // Every observed table must be known to the invalidation tracker.
        for (String name : resolvedNames) {
            Map tableIds = tracker.d;
            Locale locale = Locale.US;
            // Locale.US keeps lowercasing independent of the device locale. For example, "I" never
            // becomes a dotless ı under a Turkish locale.
            String lowerName = name.toLowerCase(locale);
            if (!tableIds.containsKey(lowerName)) {
                throw new IllegalArgumentException("There is no table with name ".concat(name));
            }
        }
        l.k_2 container = tracker.j;
        return new z_2<>((RoomDatabase) container.w, container, callable, resolvedNames);
    }
}
