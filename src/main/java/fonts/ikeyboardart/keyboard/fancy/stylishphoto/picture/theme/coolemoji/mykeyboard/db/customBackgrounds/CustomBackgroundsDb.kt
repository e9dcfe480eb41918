/*
 * Declares a Room database of Category rows at schema version 1; Room generates its implementation
 * and BackgroundDao accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import custombackground.ImagesConverter
import custombackground.BackgroundDao

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category::class], version = 1, exportSchema = false)
@TypeConverters(ImagesConverter::class)
abstract class CustomBackgroundsDb : RoomDatabase() {
    abstract fun backgroundDao(): BackgroundDao
}
