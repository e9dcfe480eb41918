/*
 * Supplies the statement that deletes all rows of Stickers; Room compiles it once and lends it out
 * through acquire and release.
 */
package db.sticker;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb;

import androidx.room.SharedSQLiteStatement;

public final class StickerDeleteAdapter extends SharedSQLiteStatement {
   public StickerDeleteAdapter(StickersDb db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM Stickers";
   }
}
