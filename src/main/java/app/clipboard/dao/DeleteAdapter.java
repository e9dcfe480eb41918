/*
 * Builds the delete statement used by ClipboardEntryDaoImpl.delete. The WHERE clause matches only
 * on id, and bind fills its one placeholder from the entity's id, so an entry's text and pinned
 * flag play no part in which row is removed.
 */
package app.clipboard.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<ClipboardEntry> {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `clipboard_entries` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ClipboardEntry entity) {
        supportSQLiteStatement.bindLong(1, entity.getId());
    }
}
