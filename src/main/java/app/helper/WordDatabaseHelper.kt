/*
 * Opens a prebuilt dictionary file from app-specific external storage instead of letting
 * SQLiteOpenHelper create one; TABLE_NAME and COLUMN_WORD name the table and column that the
 * queries in this package read and write.
 */
package app.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

class WordDatabaseHelper(val context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    // Opens the dictionary file stored in the app's external files, or returns null when it is missing or empty.
    override fun getReadableDatabase(): SQLiteDatabase? {
        // If getExternalFilesDir returns null, File uses the name alone as a relative path.
        val databaseFile = File(context?.getExternalFilesDir("database"), "dictionary.db")
        return if (databaseFile.exists() && databaseFile.isFile && databaseFile.length() > 0) {
            SQLiteDatabase.openDatabase(
                databaseFile.path,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
        } else null
    }

    /**
     * The same checks as the readable variant, but the file is opened read-write, which inserts
     * need.
     */
    override fun getWritableDatabase(): SQLiteDatabase? {
        val databaseFile = File(context?.getExternalFilesDir("database"), "dictionary.db")
        return if (databaseFile.exists() && databaseFile.isFile && databaseFile.length() > 0) {
            SQLiteDatabase.openDatabase(
                databaseFile.path,
                null,
                SQLiteDatabase.OPEN_READWRITE
            )
        } else null
    }

    /**
     * The overridden getters never call super, so SQLiteOpenHelper does not run onCreate or
     * onUpgrade through them.
     */
    override fun onCreate(db: SQLiteDatabase) {

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        private const val DATABASE_NAME = "dictionary.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "word"
        const val COLUMN_WORD = "english"
    }
}
