/*
 * Writes the bitmap as a full-quality JPEG named album_icon.jpg into a folder under the app's
 * external DCIM files directory, creating the folder first. An IOException shows a retry toast on
 * the main thread instead of being thrown.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun saveAlbumIconCoroutine(context: Context, bitmap: Bitmap) {
    try {
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
            "Customized User Theme"
        )

        if (!file.exists()) file.mkdirs()
        val fileOutputStream = FileOutputStream(File(file, "album_icon.jpg"))
        // Quality 100 is the highest JPEG setting, and an existing file is overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: IOException) {
        withContext(Dispatchers.Main) {
            showRetryToastCoroutine(context)
        }
        e.printStackTrace()
    }
}
