/*
 * Declares the Room database for ClipboardEntry rows at schema version 1, with schema export off;
 * Room generates the concrete subclass and its ClipboardRepository accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.clipboarddb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.clipboard.dao.ClipboardRepository

@Database(
    entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clipboardDao(): ClipboardRepository
}
