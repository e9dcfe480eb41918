/*
 * Downloads a URL into the app's external files directory under the given base name, keeping the
 * extension from the URL path, and returns the saved file's absolute path. A non-200 response or
 * any exception runs a hook on the main dispatcher and returns null. The connection is
 * disconnected in every case.
 */
package app.common

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadBuiltInFileCoroutine(
    context: Context,
    url: String,
    fileName: String
): String? {
    val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
    try {
        urlConnection.connect()
        if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
            withContext(Dispatchers.Main) {
                responseErrorCoroutine()
            }
            return null
        }
        val inputStream = urlConnection.inputStream
        // The extension comes from the last path segment, so /a/b/theme.v2.zip gives .zip and a
        // segment without a dot gives none. Query strings never count because only the path is
        // used.
        val lastSegment = URL(url).path.substringAfterLast('/')
        val lastDotIndex = lastSegment.lastIndexOf(".")
        val fileExtension = if (lastDotIndex != -1) lastSegment.substring(lastDotIndex) else ""
        val file = File(context.getExternalFilesDir(null), "$fileName$fileExtension")
        val outputStream: OutputStream = FileOutputStream(file)
        val buffer = ByteArray(4096)
        var bytesRead: Int
        // Copies in 4 KB chunks until read returns -1 at the end of the stream.
        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()
        return file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            exceptionLogCoroutine()
        }
    } finally {
        urlConnection.disconnect()
    }
    return null
}
