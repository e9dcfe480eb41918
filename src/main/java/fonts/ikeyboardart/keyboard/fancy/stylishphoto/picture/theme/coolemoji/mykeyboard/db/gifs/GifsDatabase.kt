/*
 * Declares the Room database for GifItem rows at schema version 1 without schema export; Room
 * generates GifDao.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs

import androidx.room.Database
import androidx.room.RoomDatabase
import mivelix.GifDao

@Database(
    entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem::class],
    version = 1,
    exportSchema = false
)
abstract class GifsDatabase : RoomDatabase() {
    abstract fun gifDao(): GifDao
}
