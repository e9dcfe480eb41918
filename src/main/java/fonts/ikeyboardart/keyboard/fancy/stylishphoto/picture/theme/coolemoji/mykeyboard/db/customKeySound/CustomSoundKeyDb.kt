/*
 * Declares the Room database for SoundSubModel rows at schema version 1 with no schema export;
 * Room generates SoundKeyDao.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound

import androidx.room.Database
import androidx.room.RoomDatabase
import customsound.SoundKeyDao

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel::class], version = 1, exportSchema = false)
abstract class CustomSoundKeyDb : RoomDatabase() {

    abstract fun customSoundKeyDao(): SoundKeyDao
}
