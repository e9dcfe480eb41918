/*
 * Returns a cursor over at most three words starting with the query, excluding "." and "," rows,
 * or null when no database handle is set.
 */
package app.helper

import android.database.Cursor

fun suggestionQuery(query: String, database: WordDatabase): Cursor? {
    val sanitizedQuery = query.replace("'", "''")
    return database.database?.rawQuery(
        "SELECT ${WordDatabaseHelper.COLUMN_WORD} FROM ${WordDatabaseHelper.TABLE_NAME} WHERE ${WordDatabaseHelper.COLUMN_WORD} LIKE ? AND ${WordDatabaseHelper.COLUMN_WORD} NOT IN ('.', ',') LIMIT 3;",
        arrayOf("$sanitizedQuery%")
    )
}
