/*
 * A Room DAO over clipboard_entries. Both reads return the twenty newest rows by descending id:
 * once as a suspend list, and once as LiveData that re-queries when the table changes.
 */
package app.clipboard.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry

/** The clipboard history table (clipboard_entries); ClipboardEntryDaoImpl is its implementation. */
@Dao
interface ClipboardRepository {

    /**
     * ABORT makes an insert whose key already exists fail with an exception instead of replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(clipboardEntry: ClipboardEntry)

    /**
     * Room deletes by the entity's primary key, so only that key of the passed entry matters.
     */
    @Delete
    suspend fun delete(clipboardEntry: ClipboardEntry)

    /**
     * Rows beyond the newest twenty stay in the table; they are only left out of the result.
     */
    @Query("SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20")
    suspend fun getAll(): List<ClipboardEntry>

    /** Sets the pinned flag of the entry with the given id. */
    @Query("UPDATE clipboard_entries SET isPinned=:pinned WHERE id=:id")
    suspend fun prune(id: Int, pinned: Boolean)

    @Query("SELECT * FROM clipboard_entries ORDER BY id DESC LIMIT 20")
    fun observeEntries(): LiveData<List<ClipboardEntry>>
}
