/*
 * Declares the Room database for FontSubModel rows at schema version 1 with no schema export; Room
 * generates FontDao.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect

import androidx.room.Database
import androidx.room.RoomDatabase
import customfont.dao.FontDao

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel::class], version = 1, exportSchema = false)
abstract class CustomFontDb : RoomDatabase() {
    abstract fun fontDao(): FontDao
}
