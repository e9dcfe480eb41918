package app.common

import android.content.Context
import app.di2.showToast
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the file from [url] and stores it on the external storage directory.
 *
 * When called, if the file already exists in the external storage, it will be used.
 *
 * [fileName] should be in the format without any file format like .gif, .mp4, etc.
 * This method automatically adds the file extension to the [fileName] for multi format.
 *
 * When an error occur while downloading, it will be returned null.
 *
 * @param context Context
 * @param url Remote url of the file to download
 * @param fileName File name to store in external storage (without file format)
 *
 * @return The absolute path of the downloaded file, or null if not downloaded.
 * */
suspend fun downloadFile(
    context: Context,
    url: String, // Remote URL of the file being downloaded
    fileName: String // File name to store in external storage
): String? = withContext(Dispatchers.IO) {

    // Extract extension from the last segment of the url's path
    val lastSegment = URL(url).path.substringAfterLast('/')
    val dotIndex = lastSegment.lastIndexOf(".")
    // For a URL ending in "clip.mp4" this gives ".mp4". With no dot, the file is saved under
    // fileName with no extension.
    val extension = if (dotIndex != -1) lastSegment.substring(dotIndex) else ""

    // The app-specific external files directory; the cache check below relies on the same name for
    // each call.
    val outputFile =
        File(
            context.getExternalFilesDir(null),
            // Append file extension for multi format
            fileName + extension
        )

    // if the file already exists in external storage, use them instead of downloading new one.
    if (outputFile.exists()) return@withContext outputFile.absolutePath

    val connection = URL(url)
        .openConnection()
        .run {
            // Wrapped so Firebase Performance records the request. The cast assumes an http or
            // https URL.
            FirebasePerfUrlConnection.instrument(
                this
            ) as HttpURLConnection
        }

    try {
        connection.connect()

        // Any status other than 200 counts as a failure, and no file is written.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            // Toasts have to be shown on the main thread, not on IO.
            withContext(Dispatchers.Main) {
                context.showToast("Check your internet connection!")
            }
            return@withContext null
        }

        val inputStream: InputStream = connection.inputStream

        val fos = FileOutputStream(outputFile)

        val buffer = ByteArray(size = 4 * 1024)
        var bytesRead: Int

        // read returns -1 at end of stream; each write copies only the bytes filled on that pass.
        while (
            inputStream.read(buffer).also { bytesRead = it } != -1
        ) {
            fos.write(buffer, 0, bytesRead)
        }

        fos.flush()
        fos.close()
        inputStream.close()

        outputFile.absolutePath

    } catch (e: Exception) {
        e.printStackTrace()
        // Remove any partially written file so it is not reused as a finished download.
        outputFile.delete()

        withContext(Dispatchers.Main) {
            context.showToast("Check your internet connection!")
        }

        null
    } finally {
        // Runs on success, non-200 and exception paths alike.
        connection.disconnect()
    }
}
