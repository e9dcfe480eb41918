/*
 * Returns the path of a local dictionary database and downloads it first if it is absent. The body
 * streams into a .part file while the listener gets percentages, and that file is renamed to
 * dictionary.db only after the size check, so an existing dictionary.db counts as finished.
 * IOExceptions and failed checks return null.
 */
package app.common

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadDatabaseCoroutine(context: Context, progressListener: (Int) -> Unit): String? {
    try {
        val dir: File? = context.getExternalFilesDir("database")
        if (dir != null && !dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "dictionary.db")
        if (file.exists()) {
            return file.absolutePath
        }

        // The base address comes from the url.downloads system property when it is set.
        val url = URL(System.getProperty("url.downloads", "https://test.example/") + "suggestiondb/dictionary.db")
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.connect()
        val inputStream = connection.inputStream
        val partFile = File(dir, "dictionary.db.part")
        val outputStream = FileOutputStream(partFile)
        val fileLength: Long = connection.contentLength.toLong()

        val buf = ByteArray(1024)
        var total: Long = 0L
        var count: Int
        while ((inputStream.read(buf).also { count = it }) > 0) {
            outputStream.write(buf, 0, count)
            total += count
            // This is a percentage of the advertised length, so 512 of 2048 bytes reports 25.
            val progress = (total * 100 / fileLength).toInt()
            progressListener(progress)
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()
        connection.disconnect()
        // When the length is known, a mismatched total discards the partial file. An unknown
        // length skips this check.
        if (fileLength > 0 && total != fileLength) {
            partFile.delete()
            return null
        }
        if (!partFile.renameTo(file)) {
            return null
        }
        return file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}
