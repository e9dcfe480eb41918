/*
 * Declares an empty abstract RoomDatabase subclass that exposes no DAO accessors.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.data.local.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
}
