/*
 * Completes the given deferred with the paths of files in a folder that pass the filter, for a
 * caller awaiting it.
 */
package app.common

import app.keyboard.listeners.NumericWebpFileFilter
import kotlinx.coroutines.CompletableDeferred
import java.io.File

fun getImageListForFolder(
    folder: File,
    callback: CompletableDeferred<List<String>>
) {
    // A null result, for a missing or unreadable folder, ends as an empty list.
    val files = folder.listFiles(NumericWebpFileFilter())

    // At most the first four matching images
    val imageList = files?.map { it.absolutePath }?.take(4).orEmpty()

    callback.complete(
        imageList
    )
}
