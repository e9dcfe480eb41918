/*
 * Inserts a word as a new row through the shared values field; while the database handle is null
 * the insert is skipped.
 */
package app.helper

import android.content.ContentValues

suspend fun addWordToDatabase(database: WordDatabase, word: String) {
    database.values = ContentValues()
    database.values?.put(WordDatabaseHelper.COLUMN_WORD, word)
    database.database?.insert(WordDatabaseHelper.TABLE_NAME, null, database.values)
}
