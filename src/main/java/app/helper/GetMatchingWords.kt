/*
 * Finds the dictionary word closest to a typed query and publishes it as the pending suggestion.
 * Matching rows are appended to the shared word list, ranked by how many of their characters occur
 * in the query, then scanned for the smallest edit distance. Only a distance of two or less is
 * published; otherwise an empty string is. The result is posted on the main thread because it is
 * written to LiveData with setValue.
 */
package app.helper

import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getMatchingWords(query: String, database: WordDatabase) {
    val sanitizedQuery = query.replace("'", "''")

    // The !! throws when no database is open; the pattern matches the query anywhere inside a
    // word, and at most 40 rows are read.
    val cursor: Cursor = database.database!!.rawQuery(
        "SELECT ${WordDatabaseHelper.COLUMN_WORD} FROM ${WordDatabaseHelper.TABLE_NAME} WHERE ${WordDatabaseHelper.COLUMN_WORD} LIKE ? LIMIT 40;",
        arrayOf("%$sanitizedQuery%")
    )

    while (cursor.moveToNext()) {
        val word =
            cursor.getString(cursor.getColumnIndex(WordDatabaseHelper.COLUMN_WORD)).lowercase()
        KeyboardSetup.wordList.add(word)
    }
    cursor.close()

    // Words are appended to the shared list, so anything already in it is ranked and measured
    // along with the new rows; sortedWith returns a new list and leaves wordList in insertion
    // order.
    val charMatchComparator = CharMatchComparator(database, query)

    val sortedCharList = KeyboardSetup.wordList.sortedWith(charMatchComparator)

    var closestMatch: String? = null
    var minDistance = Int.MAX_VALUE

    // Only a strictly smaller distance replaces the match, so on ties the earliest word in the
    // ranked order wins, for example two candidates both at distance 1.
    sortedCharList.forEach { word ->
        val distance = calculateLevenshteinDistance(query, word)

        if (distance < minDistance) {
            minDistance = distance
            closestMatch = word
        }
    }

    // Example: query "teh" against "the" needs two substitutions, distance 2, so "the" is
    // published; a best distance of 3 publishes "".
    val closeMatch = if (minDistance <= 2) closestMatch else null

    withContext(Dispatchers.Main) {
        KeyboardSetup.pendingSuggestions.value = closeMatch ?: ""
    }
}

// Edit distance between two strings, computed with a full dynamic-programming table.
private fun calculateLevenshteinDistance(source: String, target: String): Int {
    val distances = Array(source.length + 1) { IntArray(target.length + 1) }
    for (i in 0..source.length) {
        distances[i][0] = i
    }
    for (j in 0..target.length) {
        distances[0][j] = j
    }
    for (i in 1..source.length) {
        for (j in 1..target.length) {
            val cost = if (source[i - 1] == target[j - 1]) 0 else 1
            distances[i][j] = minOf(
                distances[i - 1][j] + 1,
                distances[i][j - 1] + 1,
                distances[i - 1][j - 1] + cost
            )
        }
    }
    return distances[source.length][target.length]
}

// Orders words by how many of their characters occur in the query (case-insensitive), most first.
class CharMatchComparator(
    private val database: WordDatabase,
    private val query: String,
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // The arguments are swapped so higher counts sort first; repeated letters each count, so
        // with query "a" the word "aaa" scores 3.
        val queryCharCount1 = b.count { char -> query.contains(char, ignoreCase = true) }
        val queryCharCount2 = a.count { char -> query.contains(char, ignoreCase = true) }

        return compareValues(queryCharCount1, queryCharCount2)
    }
}
