/*
 * Declares the Room database for KeySubModel rows at schema version 1 with no schema export; Room
 * generates CustomKeyDao.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb

import androidx.room.Database
import androidx.room.RoomDatabase
import customkey.CustomKeyDao

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel::class], version = 1, exportSchema = false)
abstract class CustomKeysDb : RoomDatabase() {
    abstract fun customKeyDao(): CustomKeyDao

}
