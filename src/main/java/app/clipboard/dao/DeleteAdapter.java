package app.clipboard.dao;

import b2.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import x1.RoomDatabase;
import x1.g_2;

public final class DeleteAdapter extends g_2 {
    public DeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // Matches on id alone, so the entry's text and pinned flag are ignored. An id with no row
        // deletes nothing.
        return "DELETE FROM `clipboard_entries` WHERE `id` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        supportSQLiteStatement.D(1, ((ClipboardEntry) entity).getId());
    }
}
