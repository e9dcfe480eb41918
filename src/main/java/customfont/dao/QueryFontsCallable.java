/*
 * Executes the prepared CustomFonts query for CustomFontDaoImpl.getAll and turns every cursor row
 * into a FontSubModel, keeping the query's id-descending order. Column positions are looked up
 * once by name, then reused per row. The finally block closes the cursor and releases the pooled
 * query even when mapping fails, so the query must not be reused after call returns.
 */
package customfont.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;


final public class QueryFontsCallable implements Callable {
    public final CustomFontDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public QueryFontsCallable(CustomFontDaoImpl customFontDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = customFontDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false argument skips cursor copying and the null means no cancellation signal is
        // passed to the query itself.
        Cursor queryResult = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails fast with an exception if the table lacks a column,
            // rather than reading the wrong position.
            int fontFileIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "fontFile");
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "isPremium");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "name");
            int previewImgIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "previewImg");
            int apikeyIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "apikey");
            // The count is only an initial capacity; an empty table yields an empty list, never
            // null.
            ArrayList fonts = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                String apikey = null;
                String fontFile = queryResult.isNull(fontFileIndex) ? null : queryResult.getString(fontFileIndex);
                String id = queryResult.isNull(idIndex) ? null : queryResult.getString(idIndex);
                // isPremium has no null check, so a NULL in that column is read as 0 by getInt.
                int isPremium = queryResult.getInt(isPremiumIndex);
                String name = queryResult.isNull(nameIndex) ? null : queryResult.getString(nameIndex);
                String previewImg = queryResult.isNull(previewImgIndex) ? null : queryResult.getString(previewImgIndex);
                if (!queryResult.isNull(apikeyIndex)) {
                    apikey = queryResult.getString(apikeyIndex);
                }
                FontSubModel fontSubModel = new FontSubModel(fontFile, id, isPremium, name, previewImg, apikey);
                fonts.add(fontSubModel);
            }
            return fonts;
        } finally {
            // Closing first, then releasing, returns the query to Room's pool only once the cursor
            // no longer uses it.
            queryResult.close();
            this.statement.release();
        }
    }
}
