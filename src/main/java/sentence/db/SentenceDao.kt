package sentence.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence

@Dao
interface SentenceDao
{
    /**
     * Inserts the given sentence unless its text is blank. Once the table holds 500 or more rows,
     * one existing sentence is deleted first.
     *
     * @param sentence The sentence to be inserted.
     */
    @Transaction
    @JvmSuppressWildcards
    suspend fun saveSentence(sentence : Sentence)
    {
        // Empty or whitespace-only text returns before any count or delete, so the table stays
        // unchanged.
        if (sentence.sentenceText.isBlank())
        {
            return
        }
        
        // At 500 or more rows one row is deleted before inserting, so once 500 is reached the
        // count stays there (500 → 499 → 500).
        if (countSentences() >= 500)
        {
            val similarSentence = findSimilarSentence()
            if (similarSentence != null)
            {
                deleteSentenceById(similarSentence.id)
            }
        }
        // The insert still runs when no row was found to delete.
        insertSentence(sentence)
    }
    
    /**
     * Inserts a given sentence.
     *
     * @param sentence The sentence to be inserted.
     */
    @Insert
    suspend fun insertSentence(sentence : Sentence)
    
    /**
     * Finds the first sentence stored in the table_sentence.
     *
     * @return A sentence, or null if the table is empty.
     */
    @Query(value = "SELECT * FROM table_sentence LIMIT 1")
    suspend fun findSimilarSentence() : Sentence?
    
    /**
     * Counts the number of rows in the table_sentence.
     *
     * @return The number of rows in the table_sentence.
     */
    @Query(value = "SELECT COUNT(*) FROM table_sentence")
    suspend fun countSentences() : Int
    
    /**
     * Deletes a sentence with the given ID from the table_sentence.
     *
     * @param id The ID of the sentence to delete.
     */
    @Query(value = "DELETE FROM table_sentence WHERE id = :id")
    suspend fun deleteSentenceById(id : Long)
    
    // Newlines are replaced with spaces only in the returned value; the stored row is not changed.
    @Query(value = "SELECT REPLACE(sentence_text, '\n', ' ') FROM table_sentence WHERE id = :id")
    suspend fun normalizeText(id : String) : String?
}
