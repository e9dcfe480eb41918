/*
 * Declares the Room database for Sticker rows at schema version 1 with no schema export; Room
 * generates its StickerDao accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb

import androidx.room.Database
import androidx.room.RoomDatabase
import db.sticker.StickerDao
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker

@Database(
    entities = [Sticker::class],
    version = 1,
    exportSchema = false
)
abstract class StickersDb : RoomDatabase() {
    abstract fun stickerDao(): StickerDao
}
