package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound

import androidx.room.Database
import androidx.room.RoomDatabase
import keysound.SoundKeyDao

/**
 * Schema changes to SoundKeyModel require a higher version plus a Room migration.
 */
@Database(entities = [SoundKeyModel::class], version = 1, exportSchema = false)
abstract class CustomSoundKeyDb : RoomDatabase() {

    abstract fun soundKeyDao(): SoundKeyDao
}
