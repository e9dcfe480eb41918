package app.clipboard.dao;

import b2.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;

import x1.RoomDatabase;
import x1.g_2;

public final class InsertAdapter extends g_2 {
    public InsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // nullif binds an id of 0 as NULL. OR ABORT makes an existing id fail the insert instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `clipboard_entries` (`id`,`text`,`isPinned`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        ClipboardEntry clipboardEntry = (ClipboardEntry) entity;
        supportSQLiteStatement.D(1, clipboardEntry.getId());
        if (clipboardEntry.getText() == null) {
            supportSQLiteStatement.X(2);
        } else {
            supportSQLiteStatement.n(2, clipboardEntry.getText());
        }
        supportSQLiteStatement.D(3, clipboardEntry.isPinned() ? 1L : 0L);
    }
}
