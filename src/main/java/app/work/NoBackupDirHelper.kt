/*
 * Returns the no-backup files directory of the given Context.
 */
package app.work

import android.content.Context
import java.io.File

object NoBackupDirHelper {

    fun getNoBackupDir(context: Context): File {
        return context.noBackupFilesDir
    }
}
