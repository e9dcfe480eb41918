package db.sticker;

import core.UnitResult;

import java.util.List;
import java.util.concurrent.Callable;

import persistence.Database;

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
    Database db = dao.db;
    // All rows go in one transaction. If any insert throws, the success flag is never set and
    // endTransaction rolls the whole batch back.
    db.beginTransaction();
    try
    {
      dao.insertAdapter.insertAll(stickers);
      db.setTransactionSuccessful();
      return UnitResult.INSTANCE;
    }
    finally
    {
      db.endTransaction();
    }
  }
}
