/*
 * Implements the sticker DAO by handing each operation to Room's coroutine executor with a
 * Callable that does the work: a query loads all stickers ordered by id from highest down, an
 * insert adapter writes a list, and a shared statement clears the table. The Callables read db and
 * the two adapters straight from this object, so these fields are set once in the constructor and
 * shared by every call. Reads pass false for the transaction flag, and both writes pass true.
 */
package db.sticker;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class StickerDaoImpl implements StickerDao {
   public final RoomDatabase db;
   public final StickerDeleteAdapter deleteAdapter;
   public final StickerInsertAdapter insertAdapter;

   public StickerDaoImpl(StickersDb database) {
      this.db = database;
      this.insertAdapter = new StickerInsertAdapter(database);
      this.deleteAdapter = new StickerDeleteAdapter(database);
   }

   @Override
   public Object getAllStickers(Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stickers ORDER BY id DESC", 0);
      return CoroutinesRoom
              .execute(this.db, false, new CancellationSignal(), new LoadAllCallable(this, query),
                      continuation);
   }

   @Override
   public Object insertStickers(List stickers, Continuation continuation) {
      return CoroutinesRoom
              .execute(this.db, true, new InsertAllCallable(this, stickers), continuation);
   }

   @Override
   public Object deleteAllStickers(Continuation continuation) {
      return CoroutinesRoom
              .execute(this.db, true, new DeleteAllCallable(this), continuation);
   }
}
