/*
 * Supplies the insert statement for ClipboardEntryDaoImpl.insert and binds an entry's id, text and
 * pinned flag in column order.
 */
package app.clipboard.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class InsertAdapter extends EntityInsertionAdapter<ClipboardEntry> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, such as a new entry built with id 0, and keeps
        // any other id as given. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `clipboard_entries` (`id`,`text`,`isPinned`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ClipboardEntry clipboardEntry) {
        supportSQLiteStatement.bindLong(1, clipboardEntry.getId());
        // A null text is bound as SQL NULL, which the readers map back to null.
        if (clipboardEntry.getText() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, clipboardEntry.getText());
        }
        // The boolean is stored as 1 for pinned and 0 otherwise.
        supportSQLiteStatement.bindLong(3, clipboardEntry.isPinned() ? 1L : 0L);
    }
}
