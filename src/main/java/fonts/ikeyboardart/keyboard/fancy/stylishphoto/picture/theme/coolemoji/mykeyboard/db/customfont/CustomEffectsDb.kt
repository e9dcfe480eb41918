/*
 * Declares the Room database for Effect rows at schema version 1 with no schema export; Room
 * generates the EffectQueries accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont

import androidx.room.Database
import androidx.room.RoomDatabase
import qualabex.dao.EffectQueries

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect::class], version = 1, exportSchema = false)
abstract class CustomEffectsDb : RoomDatabase() {
    abstract fun effectsDao(): EffectQueries
}
