/*
 * Binds one Sticker to an insert-or-replace statement, so a sticker that conflicts with an
 * existing row's unique key replaces that row. When a list is inserted, Room calls bind once for
 * each item.
 */
package db.sticker;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerInsertAdapter extends EntityInsertionAdapter {

   public StickerInsertAdapter(StickersDb db) {
      super(db);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      Sticker sticker = (Sticker)item;
      if(sticker.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, sticker.getId());
      }

      if(sticker.isNew() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, sticker.isNew());
      }

      statement.bindLong(3, sticker.isPremium());
      if(sticker.getName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, sticker.getName());
      }

      if(sticker.getSmallPreview() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, sticker.getSmallPreview());
      }

      if(sticker.getZipData() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, sticker.getZipData());
      }

      if(sticker.getApiKey() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, sticker.getApiKey());
      }

      // isAd is stored as 1 or 0, the form LoadAllCallable reads back with a non-zero test.
      statement.bindLong(8, (long)(sticker.isAd()?1:0));
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `Stickers` (`id`,`isNew`,`isPremium`,`name`,`smallPreview`,`zipData`,`apiKey`,`isAd`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
