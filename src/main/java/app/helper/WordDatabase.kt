/*
 * Bundles a dictionary helper with a nullable database handle, scratch ContentValues and a shared
 * instance slot, these last three starting null.
 */
package app.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

class WordDatabase(context: Context) {

    val helper: WordDatabaseHelper = WordDatabaseHelper(context)
    @JvmField
    var database: SQLiteDatabase? = null
    var values: ContentValues? = null

    companion object {
        var instance: WordDatabase? = null
    }

}
