/*
 * Runs a prepared query and turns each row into a Sticker, returning the rows as a list. Column
 * positions are looked up by name once, before the loop, so the query must return all eight named
 * columns or the lookup throws. The cursor is closed and the query released in the finally block,
 * even when mapping a row fails.
 */
package db.sticker;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadAllCallable implements Callable
{
  public final StickerDaoImpl dao;

  public final RoomSQLiteQuery query;

  public LoadAllCallable(StickerDaoImpl dao, RoomSQLiteQuery query)
  {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call()
  {
    Cursor c = DBUtil.query(dao.db, query, false, null);
    Object item;
    try
    {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "isNew");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "isPremium");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "name");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(c, "smallPreview");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(c, "zipData");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(c, "apiKey");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(c, "isAd");
      // Sized to the row count so the list does not grow while it fills; an empty result gives an
      // empty list, not null.
      ArrayList arrayList = new ArrayList(c.getCount());
      while (c.moveToNext())
      {
        // Each nullable text column becomes null when its cell is null; isPremium is read as an
        // int, and isAd, set afterwards, is true for any non-zero value.
        item =
            new Sticker(c.isNull(columnIndexOrThrow) ? null : c.getString(columnIndexOrThrow), c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2), c.getInt(columnIndexOrThrow3), c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4), c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5), c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6), c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7));
        ((Sticker) item).setAd(c.getInt(columnIndexOrThrow8) != 0);
        arrayList.add(item);
      }
      item = arrayList;
    }
    finally
    {
      c.close();
      query.release();
    }
    return item;
  }
}
