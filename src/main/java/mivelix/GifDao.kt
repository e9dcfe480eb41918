/*
 * Room DAO for recent GIFs: getAll reads through getRecentGifs, and insert writes single rows from
 * a coroutine.
 */
package mivelix

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem

/** The gifItems table (recent GIFs); GifItemDao is its implementation. */
@Dao
interface GifDao {

    /**
     * Rows whose lastUsed is -1 are left out; the rest come newest first.
     */
    @Query("SELECT * FROM gifItems WHERE lastUsed!=-1 ORDER BY lastUsed DESC")
    fun getRecentGifs(): List<GifItem>

    /** The recent GIFs, as the keyboard's GIF panel loads them. */
    fun getAll(): List<GifItem> = getRecentGifs()

    /**
     * On a conflict, the existing row is replaced rather than kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(gifItem: GifItem)
}
