/*
 * Runs a prepared AllTheme select and maps each result row into a Theme, returning them in cursor
 * order as an ArrayList. The DAO builds and binds the RoomSQLiteQuery and hands it over. This
 * callable owns it from then on and releases it when done, together with the cursor.
 */
package app.request;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryThemesByTypeCallable implements Callable {
    public final ThemeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryThemesByTypeCallable(ThemeDaoImpl themeDaoImpl, RoomSQLiteQuery query) {
        this.dao = themeDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        ThemeDaoImpl themeDaoImpl = this.dao;
        RoomDatabase database = themeDaoImpl.db;
        RoomSQLiteQuery query = this.query;
        // The false flag asks DBUtil not to copy the cursor into memory. The null argument means
        // this read has no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the Theme mapping does not depend on the column order
            // of "SELECT *". A missing column throws before any row is read.
            int allKeyboardTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allKeyboardTextColor");
            int bigImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bigImages");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            int keyboardTopbarIconColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardTopbarIconColor");
            int menuCardBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menuCardBackgroundColor");
            int menuCardIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menuCardIconTintColor");
            int menuLayoutBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menuLayoutBackgroundColor");
            int popupTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popupTextColor");
            int smallImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallImages");
            int suggestionTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionTextColor");
            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
            int themetypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themetype");
            int zipFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipFile");
            // Capacity is the row count, so the list never regrows; with zero rows the loop is
            // skipped and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments must follow the Theme constructor's order. Each string column is
                // null-checked so SQL NULL becomes Java null, while id, isNew and isPremium are
                // read straight with getInt.
                arrayList.add(new Theme(cursor.isNull(allKeyboardTextColorIndex) ? null : cursor.getString(allKeyboardTextColorIndex), cursor.isNull(bigImagesIndex) ? null : cursor.getString(bigImagesIndex), cursor.getInt(idIndex), cursor.getInt(isNewIndex), cursor.getInt(isPremiumIndex), cursor.isNull(keyboardTopbarIconColorIndex) ? null : cursor.getString(keyboardTopbarIconColorIndex), cursor.isNull(menuCardBackgroundColorIndex) ? null : cursor.getString(menuCardBackgroundColorIndex), cursor.isNull(menuCardIconTintColorIndex) ? null : cursor.getString(menuCardIconTintColorIndex), cursor.isNull(menuLayoutBackgroundColorIndex) ? null : cursor.getString(menuLayoutBackgroundColorIndex), cursor.isNull(popupTextColorIndex) ? null : cursor.getString(popupTextColorIndex), cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex), cursor.isNull(suggestionTextColorIndex) ? null : cursor.getString(suggestionTextColorIndex), cursor.isNull(themeNameIndex) ? null : cursor.getString(themeNameIndex), cursor.isNull(themetypeIndex) ? null : cursor.getString(themetypeIndex), cursor.isNull(zipFileIndex) ? null : cursor.getString(zipFileIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query runs even when mapping throws. After
            // release the query must not be used again.
            cursor.close();
            query.release();
        }
    }
}
