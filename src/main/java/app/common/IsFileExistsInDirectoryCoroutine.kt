package app.common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun isFileExistsInDirectoryAsync(
    directory: File,
    fileName: String
): Boolean {
    // Check if the given directory exists and is a folder
    if (!directory.isDirectory) {
        // A missing path or a plain file gives false.
        return false
    }

    // Get a list of all files and folders in the directory
    val fileList = directory.listFiles() ?: return false

    // Check each file and folder
    for (item in fileList) {
        // If the item is a folder, recursively check inside it
        if (item.isDirectory) {

            // Subfolders are searched recursively on IO, so the whole tree below directory is
            // covered.
            val folderExists = withContext(Dispatchers.IO) {
                isFileExistsInDirectoryAsync(
                    directory = item,
                    fileName = fileName
                )
            }

            // Stop at the first subfolder with a match; otherwise keep scanning the remaining
            // items.
            if (folderExists)
                return true
        } else {
            // If the item's name matches the file you're looking for, return true
            if (item.name == fileName) {
                return true
            }
        }
    }

    // If no match is found, return false
    return false
}
