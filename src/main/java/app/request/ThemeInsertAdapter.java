package app.request;

import b2.f_2;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

import x1.g_2;

/**
 * Insert statement for the AllTheme table, bound from one Theme per row.
 */
public final class ThemeInsertAdapter extends g_2 {
    public ThemeInsertAdapter(AllThemesDb db) {
        super(db, 1);
    }

    @Override
    public final String c() {
        // The column order here fixes every placeholder index bound in e(), so adding or
        // reordering a column means renumbering all the binds below. OR REPLACE makes a row that
        // conflicts on a unique key replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `AllTheme` (`allKeyboardTextColor`,`bigImages`,`id`,`isNew`,`isPremium`,`keyboardTopbarIconColor`,`menuCardBackgroundColor`,`menuCardIconTintColor`,`menuLayoutBackgroundColor`,`popupTextColor`,`smallImages`,`suggestionTextColor`,`themeName`,`themetype`,`zipFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds each theme field to its placeholder; null strings are bound as NULL
    @Override
    public final void e(f_2 supportSQLiteStatement, Object obj) {
        // Anything other than a Theme throws ClassCastException here.
        Theme theme = (Theme) obj;
        String allKeyboardTextColor = theme.getAllKeyboardTextColor();
        if (allKeyboardTextColor == null) {
            supportSQLiteStatement.X(1);
        } else {
            supportSQLiteStatement.n(1, allKeyboardTextColor);
        }
        String bigImages = theme.getBigImages();
        if (bigImages == null) {
            supportSQLiteStatement.X(2);
        } else {
            supportSQLiteStatement.n(2, bigImages);
        }
        // Indexes 3 to 5 have no null branch; the values are passed straight through.
        supportSQLiteStatement.D(3, theme.getId());
        supportSQLiteStatement.D(4, theme.isNew());
        supportSQLiteStatement.D(5, theme.isPremium());
        String keyboardTopbarIconColor = theme.getKeyboardTopbarIconColor();
        if (keyboardTopbarIconColor == null) {
            supportSQLiteStatement.X(6);
        } else {
            supportSQLiteStatement.n(6, keyboardTopbarIconColor);
        }
        String menuCardBackgroundColor = theme.getMenuCardBackgroundColor();
        if (menuCardBackgroundColor == null) {
            supportSQLiteStatement.X(7);
        } else {
            supportSQLiteStatement.n(7, menuCardBackgroundColor);
        }
        String menuCardIconTintColor = theme.getMenuCardIconTintColor();
        if (menuCardIconTintColor == null) {
            supportSQLiteStatement.X(8);
        } else {
            supportSQLiteStatement.n(8, menuCardIconTintColor);
        }
        String menuLayoutBackgroundColor = theme.getMenuLayoutBackgroundColor();
        if (menuLayoutBackgroundColor == null) {
            supportSQLiteStatement.X(9);
        } else {
            supportSQLiteStatement.n(9, menuLayoutBackgroundColor);
        }
        String popupTextColor = theme.getPopupTextColor();
        if (popupTextColor == null) {
            supportSQLiteStatement.X(10);
        } else {
            supportSQLiteStatement.n(10, popupTextColor);
        }
        String smallImages = theme.getSmallImages();
        if (smallImages == null) {
            supportSQLiteStatement.X(11);
        } else {
            supportSQLiteStatement.n(11, smallImages);
        }
        String suggestionTextColor = theme.getSuggestionTextColor();
        if (suggestionTextColor == null) {
            supportSQLiteStatement.X(12);
        } else {
            supportSQLiteStatement.n(12, suggestionTextColor);
        }
        String themeName = theme.getThemeName();
        if (themeName == null) {
            supportSQLiteStatement.X(13);
        } else {
            supportSQLiteStatement.n(13, themeName);
        }
        String themetype = theme.getThemetype();
        if (themetype == null) {
            supportSQLiteStatement.X(14);
        } else {
            supportSQLiteStatement.n(14, themetype);
        }
        String zipFile = theme.getZipFile();
        if (zipFile == null) {
            supportSQLiteStatement.X(15);
        } else {
            supportSQLiteStatement.n(15, zipFile);
        }
    }
}
