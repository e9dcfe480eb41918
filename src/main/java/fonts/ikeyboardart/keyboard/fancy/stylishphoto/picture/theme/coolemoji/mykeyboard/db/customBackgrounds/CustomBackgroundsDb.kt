package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds

import androidx.room.Database
import androidx.room.RoomDatabase
import background.BackgroundDao

/**
 * Schema changes to ModelCustomBg require a higher version plus a Room migration.
 */
@Database(entities = [ModelCustomBg::class], version = 1, exportSchema = false)
abstract class CustomBackgroundsDb : RoomDatabase() {
    abstract fun backgroundDao(): BackgroundDao
}
