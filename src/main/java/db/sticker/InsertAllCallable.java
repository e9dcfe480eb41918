/*
 * Writes a list of stickers as a background task inside one transaction, so the whole batch is
 * committed together, or rolled back if the insert throws before it is marked successful.
 */
package db.sticker;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;


public final class InsertAllCallable implements Callable
{
  public final StickerDaoImpl dao;

  public final List stickers;

  public InsertAllCallable(StickerDaoImpl dao, List stickers)
  {
    this.dao = dao;
    this.stickers = stickers;
  }

  @Override
  public final Object call()
  {
    RoomDatabase db = dao.db;
    db.beginTransaction();
    try
    {
      dao.insertAdapter.insert(stickers);
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally
    {
      db.endTransaction();
    }
  }
}
