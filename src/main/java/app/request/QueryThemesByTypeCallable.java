package app.request;

import android.database.Cursor;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import x1.t_2;
import x1.x_2;

public final class QueryThemesByTypeCallable implements Callable {
    public final ThemeDaoImpl dao;
    public final x_2 query;

    public QueryThemesByTypeCallable(ThemeDaoImpl themeDaoImpl, x_2 query) {
        this.dao = themeDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        ThemeDaoImpl themeDaoImpl = this.dao;
        t_2 database = themeDaoImpl.db;
        x_2 query = this.query;
        // The cursor must be closed on every path, which the finally block does.
        Cursor cursor = b1.a_2.m(database, query);
        try {
            // Column indexes are looked up by name once, so the loop does not depend on the column
            // order of SELECT *.
            int allKeyboardTextColorIndex = c0.a_2.m(cursor, "allKeyboardTextColor");
            int bigImagesIndex = c0.a_2.m(cursor, "bigImages");
            int idIndex = c0.a_2.m(cursor, "id");
            int isNewIndex = c0.a_2.m(cursor, "isNew");
            int isPremiumIndex = c0.a_2.m(cursor, "isPremium");
            int keyboardTopbarIconColorIndex = c0.a_2.m(cursor, "keyboardTopbarIconColor");
            int menuCardBackgroundColorIndex = c0.a_2.m(cursor, "menuCardBackgroundColor");
            int menuCardIconTintColorIndex = c0.a_2.m(cursor, "menuCardIconTintColor");
            int menuLayoutBackgroundColorIndex = c0.a_2.m(cursor, "menuLayoutBackgroundColor");
            int popupTextColorIndex = c0.a_2.m(cursor, "popupTextColor");
            int smallImagesIndex = c0.a_2.m(cursor, "smallImages");
            int suggestionTextColorIndex = c0.a_2.m(cursor, "suggestionTextColor");
            int themeNameIndex = c0.a_2.m(cursor, "themeName");
            int themetypeIndex = c0.a_2.m(cursor, "themetype");
            int zipFileIndex = c0.a_2.m(cursor, "zipFile");
            // Presized to the row count. A query with no matches returns an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The argument order must match the Theme constructor, which differs from the
                // getter names. Text columns go through isNull so a SQL NULL becomes a Java null.
                // id, isNew and isPremium are read with getInt and no null check.
                arrayList.add(new Theme(cursor.isNull(allKeyboardTextColorIndex) ? null : cursor.getString(allKeyboardTextColorIndex), cursor.isNull(bigImagesIndex) ? null : cursor.getString(bigImagesIndex), cursor.getInt(idIndex), cursor.getInt(isNewIndex), cursor.getInt(isPremiumIndex), cursor.isNull(keyboardTopbarIconColorIndex) ? null : cursor.getString(keyboardTopbarIconColorIndex), cursor.isNull(menuCardBackgroundColorIndex) ? null : cursor.getString(menuCardBackgroundColorIndex), cursor.isNull(menuCardIconTintColorIndex) ? null : cursor.getString(menuCardIconTintColorIndex), cursor.isNull(menuLayoutBackgroundColorIndex) ? null : cursor.getString(menuLayoutBackgroundColorIndex), cursor.isNull(popupTextColorIndex) ? null : cursor.getString(popupTextColorIndex), cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex), cursor.isNull(suggestionTextColorIndex) ? null : cursor.getString(suggestionTextColorIndex), cursor.isNull(themeNameIndex) ? null : cursor.getString(themeNameIndex), cursor.isNull(themetypeIndex) ? null : cursor.getString(themetypeIndex), cursor.isNull(zipFileIndex) ? null : cursor.getString(zipFileIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor comes before h() so both run even if reading a row throws.
            cursor.close();
            query.h();
        }
    }
}
