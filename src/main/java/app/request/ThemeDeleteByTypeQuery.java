/*
 * Shared delete statement that removes AllTheme rows matching one themetype, reused across calls
 * through acquire and release.
 */
package app.request;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;

import androidx.room.SharedSQLiteStatement;

public final class ThemeDeleteByTypeQuery extends SharedSQLiteStatement {
    public ThemeDeleteByTypeQuery(AllThemesDb db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AllTheme WHERE themetype = ?";
    }
}
