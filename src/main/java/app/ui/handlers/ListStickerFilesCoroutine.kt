/*
 * Lists files accepted by FilterByMode(1) off the main thread, giving an empty array when
 * listFiles returns null.
 */
package app.ui.handlers

import app.background.FilterByMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun listStickerFiles(directory: File): Array<File> = withContext(Dispatchers.IO) {
    directory.listFiles(FilterByMode(1)) ?: emptyArray()
}
