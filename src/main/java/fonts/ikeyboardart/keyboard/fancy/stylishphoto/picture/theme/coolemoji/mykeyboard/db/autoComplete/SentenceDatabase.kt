/*
 * Declares the Room database for Sentence rows at schema version 1 without schema export; Room
 * generates the SentenceDao accessor.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.autoComplete

import androidx.room.Database
import androidx.room.RoomDatabase
import sentence.db.SentenceDao

@Database(entities = [fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence::class], version = 1, exportSchema = false)
    abstract class SentenceDatabase : RoomDatabase() {
        companion object {
            /**
             * Starts null and is a plain mutable slot, so every reader must handle the null case.
             */
            var instance: SentenceDatabase? = null
        }

        abstract fun sentenceDao(): SentenceDao
    }
