package db.sticker;

import core.UnitResult;

import java.util.concurrent.Callable;

import persistence.Database;
import persistence.SharedStatement;
import sqlite.SqlStatement;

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
    SharedStatement deleteAdapter = dao.deleteAdapter;
    // The statement comes from the adapter. It is released only after the transaction has ended,
    // on both success and failure.
    SqlStatement acquire = deleteAdapter.acquire();
    Database db = dao.db;
    db.beginTransaction();
    try
    {
      acquire.executeUpdateDelete();
      db.setTransactionSuccessful();
      return UnitResult.INSTANCE;
    }
    finally
    {
      db.endTransaction();
      deleteAdapter.release(acquire);
    }
  }
}
