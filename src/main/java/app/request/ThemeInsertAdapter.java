/*
 * Maps Theme objects onto the AllTheme table for inserts. createQuery gives the 15-column INSERT
 * OR REPLACE text, and bind fills one Theme into its placeholders before each row is executed. The
 * DAO creates one adapter per database, and the insert callable runs it over a list within a
 * transaction.
 */
package app.request;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

public final class ThemeInsertAdapter extends EntityInsertionAdapter {
    public ThemeInsertAdapter(AllThemesDb db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is replaced instead of
        // failing the insert. The column list fixes placeholder positions 1 to 15, which bind must
        // follow exactly.
        return "INSERT OR REPLACE INTO `AllTheme` (`allKeyboardTextColor`,`bigImages`,`id`,`isNew`,`isPremium`,`keyboardTopbarIconColor`,`menuCardBackgroundColor`,`menuCardIconTintColor`,`menuLayoutBackgroundColor`,`popupTextColor`,`smallImages`,`suggestionTextColor`,`themeName`,`themetype`,`zipFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds each theme field to its placeholder; null strings are bound as NULL
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Any list element that is not a Theme throws ClassCastException here. That aborts the
        // batch, and its transaction then rolls back.
        Theme theme = (Theme) obj;
        String allKeyboardTextColor = theme.getAllKeyboardTextColor();
        if (allKeyboardTextColor == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, allKeyboardTextColor);
        }
        String bigImages = theme.getBigImages();
        if (bigImages == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, bigImages);
        }
        // Placeholder indexes are 1-based and follow the column list. id is the third column, so
        // it goes to index 3, and int values widen to long for bindLong.
        supportSQLiteStatement.bindLong(3, theme.getId());
        // isNew and isPremium are stored as plain integers, bound without a null branch since
        // their getters feed bindLong directly.
        supportSQLiteStatement.bindLong(4, theme.isNew());
        supportSQLiteStatement.bindLong(5, theme.isPremium());
        String keyboardTopbarIconColor = theme.getKeyboardTopbarIconColor();
        if (keyboardTopbarIconColor == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, keyboardTopbarIconColor);
        }
        String menuCardBackgroundColor = theme.getMenuCardBackgroundColor();
        if (menuCardBackgroundColor == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, menuCardBackgroundColor);
        }
        String menuCardIconTintColor = theme.getMenuCardIconTintColor();
        if (menuCardIconTintColor == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, menuCardIconTintColor);
        }
        String menuLayoutBackgroundColor = theme.getMenuLayoutBackgroundColor();
        if (menuLayoutBackgroundColor == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, menuLayoutBackgroundColor);
        }
        String popupTextColor = theme.getPopupTextColor();
        if (popupTextColor == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, popupTextColor);
        }
        String smallImages = theme.getSmallImages();
        if (smallImages == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, smallImages);
        }
        String suggestionTextColor = theme.getSuggestionTextColor();
        if (suggestionTextColor == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, suggestionTextColor);
        }
        String themeName = theme.getThemeName();
        if (themeName == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, themeName);
        }
        // Column 14 is the themetype that the delete and the select filter on. A null here stores
        // NULL, which those equality filters never match.
        String themetype = theme.getThemetype();
        if (themetype == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, themetype);
        }
        // zipFile is the last column, at index 15, matching the fifteenth placeholder.
        String zipFile = theme.getZipFile();
        if (zipFile == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, zipFile);
        }
    }
}
