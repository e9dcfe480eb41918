/*
 * Makes any missing directories, then the named file. Returns true only if the file is newly
 * created, and false if it already existed or creation failed.
 */
package app.common

import java.io.File
import java.io.IOException

suspend fun createEmptyFileCoroutine(path: String, fileName: String): Boolean {
    val dir = File(path)
    if (!dir.exists()) {
        if (!dir.mkdirs()) return false
    }
    val file = File(dir, fileName)

    try {
        if (file.createNewFile()) return true
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}
