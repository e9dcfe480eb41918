/*
 * Serves remote GIFs through content URIs: a caller opens CONTENT_URI with a url query parameter,
 * and openFile downloads that address into the app cache once, then returns a read-only descriptor
 * to the cached file. Querying, inserting, updating and deleting are not supported and return null
 * or zero.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class GifContentProvider : ContentProvider() {

    companion object {
        const val AUTHORITY =
            "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.gifprovider"
        const val PATH_GIF = "gif"
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/$PATH_GIF")
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val gifUrl = uri.getQueryParameter("url") ?: return null
        val scheme = Uri.parse(gifUrl).scheme?.lowercase()
        // Only http and https addresses are fetched; a missing url or any other scheme, such as
        // file or content, yields null without touching the cache.
        if (scheme != "http" && scheme != "https") return null
        // Without a filename parameter each call gets a fresh timestamped name, so the existence
        // check below never matches and the GIF is downloaded again.
        val fileName =
            uri.getQueryParameter("filename") ?: "tempGif_${System.currentTimeMillis()}.gif"

        try {
            // Only the last path segment is used so the file stays inside the cache directory
            val outputFile = File(context?.cacheDir, File(fileName).name)
            if (!outputFile.exists()) {
                try {
                    FirebasePerfUrlConnection.openStream(URL(gifUrl)).use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output, 8 * 1024)
                        }
                    }
                } catch (e: Exception) {
                    // Removing the partial file stops a later request with the same name from
                    // finding a truncated GIF and serving it as cached.
                    outputFile.delete()
                    throw e
                }
            }
            return ParcelFileDescriptor.open(outputFile, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any download or open failure is logged and reaches the caller only as a null
            // descriptor.
            return null
        }
    }

    override fun getType(uri: Uri): String = "image/gif"

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
