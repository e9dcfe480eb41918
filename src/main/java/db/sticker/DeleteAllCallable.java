/*
 * Deletes every row of the Stickers table as a background task and returns Kotlin's Unit so a
 * coroutine caller gets a value.
 */
package db.sticker;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable
{
  public final StickerDaoImpl dao;

  public DeleteAllCallable(StickerDaoImpl dao)
  {
    this.dao = dao;
  }

  @Override
  public final Object call()
  {
    SharedSQLiteStatement deleteAdapter = dao.deleteAdapter;
    // acquire lends out the adapter's compiled statement; the finally block must release it, even
    // when the delete throws, or later calls cannot reuse it.
    SupportSQLiteStatement acquire = deleteAdapter.acquire();
    RoomDatabase db = dao.db;
    db.beginTransaction();
    try
    {
      acquire.executeUpdateDelete();
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally
    {
      db.endTransaction();
      deleteAdapter.release(acquire);
    }
  }
}
