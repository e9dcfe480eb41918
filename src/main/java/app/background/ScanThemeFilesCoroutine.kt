/*
 * Finds theme folders in the "Themes" directory under the app's external DCIM files folder and
 * turns them into theme entries. It returns null when that directory is missing, is not a
 * directory, or has no subfolders. Otherwise the folders are sorted newest first and scanned on
 * the IO dispatcher.
 */
package app.background

import android.os.Environment
import app.theme.ThemeData as KeyItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun scanThemeFiles(fragment: DownloadedThemesFragment): MutableList<KeyItemModel>? {
    val themesDir = File(
        fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
        "Themes"
    )
    return if (themesDir.exists() && themesDir.isDirectory) {
        // Newest folders first
        val themeFolders =
            themesDir.listFiles(File::isDirectory)?.toList()?.sortedWith(FileDateComparator()) ?: emptyList()

        if (themeFolders.isEmpty().not()) {
            withContext(Dispatchers.IO) { scanThemesFolder(themeFolders).toMutableList() }
        } else null
    } else null
}
