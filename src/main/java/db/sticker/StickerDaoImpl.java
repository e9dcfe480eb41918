package db.sticker;

import android.os.CancellationSignal;

import coroutines.CoroutineRunner;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb;

import java.util.List;

import persistence.Database;
import persistence.Query;

public final class StickerDaoImpl implements StickerDao {
   public final Database db;
   public final StickerDeleteAdapter deleteAdapter;
   public final StickerInsertAdapter insertAdapter;

   /**
    * One insert adapter and one delete adapter are built per DAO and reused by every call.
    */
   public StickerDaoImpl(StickersDb database) {
      this.db = database;
      this.insertAdapter = new StickerInsertAdapter(database);
      this.deleteAdapter = new StickerDeleteAdapter(database);
   }

   @Override
   public Object getAll(CoroutineContinuation continuation) {
      // Rows come back ordered by id, descending.
      Query query = Query.acquire(0, "SELECT * FROM Stickers ORDER BY id DESC");
      // Only the read runs with a cancellation signal. A new signal is made on every call.
      return CoroutineRunner
              .executeCancellable(this.db, new CancellationSignal(), new LoadAllCallable(this, query),
                      continuation);
   }

   @Override
   public Object insertAll(List stickers, CoroutineContinuation continuation) {
      // Inserts and deletes run through the plain, non-cancellable path.
      return CoroutineRunner
              .execute(this.db, new InsertAllCallable(this, stickers), continuation);
   }

   @Override
   public Object deleteAll(CoroutineContinuation continuation) {
      return CoroutineRunner
              .execute(this.db, new DeleteAllCallable(this), continuation);
   }
}
