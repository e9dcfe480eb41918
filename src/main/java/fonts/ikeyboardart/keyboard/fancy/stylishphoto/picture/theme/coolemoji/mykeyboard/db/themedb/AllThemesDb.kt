/*
 * Declares the Room database for Theme rows at schema version 1 with no schema export; Room
 * generates the RequestSource accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.request.RequestSource

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme::class], version = 1, exportSchema = false)
abstract class AllThemesDb : RoomDatabase() {
    abstract fun allThemesDao(): RequestSource
}
