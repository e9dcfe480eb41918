/*
 * Runs the query handed in by EffectDao, turns each cursor row into an Effect and returns them as
 * a list, then closes the cursor and releases the query.
 */
package qualabex.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class LoadEffectsCall implements Callable {
    public final RoomSQLiteQuery statement;
    public final EffectDao dao;

    public LoadEffectsCall(EffectDao effectDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = effectDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
        try {
            // Column indices are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewImg");
            int apikeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apikey");
            // The list is presized to the row count; a result with no rows gives an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the insert adapter's column order (file, id, isPremium, name,
                // previewImg, apikey), and SQL NULL becomes a null field.
                arrayList.add(new Effect(cursor.isNull(fileIndex) ? null : cursor.getString(fileIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(premiumIndex) ? null : cursor.getString(premiumIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex), cursor.isNull(apikeyIndex) ? null : cursor.getString(apikeyIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws. release hands the RoomSQLiteQuery back to Room's shared
            // pool, so the query must not be used after this call.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
