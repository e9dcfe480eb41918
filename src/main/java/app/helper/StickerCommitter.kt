/*
 * Sends an image file to the current editor as a sticker through the input connection's
 * commitContent. A file that is exactly 512x512 pixels and at most 50 KB is shared as is through a
 * FileProvider URI. Any other file is scaled to 512x512, re-encoded as WebP in the cache directory
 * and shared the same way. Before committing, read permission on the URI is granted to one fixed
 * package.
 */
package app.helper

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object StickerCommitter {

    @Throws(IOException::class)
    @JvmStatic
    fun commitSticker(context: Context, inputConnection: InputConnection, file: File, editorInfo: EditorInfo) {
        val selectedBitmap = BitmapFactory.decodeFile(file.absolutePath)

        // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels, so this
        // second decode is just a size check.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        val isValidSize = options.outWidth == 512 && options.outHeight == 512
        val fileLength = file.length()
        // 50 * 1024 = 51200 bytes; a 512x512 file of 51201 bytes still goes to the re-encode
        // branch.
        val isValidFileSize = fileLength <= 50 * 1024

        if (isValidSize && isValidFileSize) {
            val description = ClipDescription("Sticker", arrayOf("image/webp.wasticker", "image/webp"))
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws IllegalArgumentException.
            val stickerUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

            val inputContentInfo = InputContentInfo(stickerUri, description, null)
            context.grantUriPermission("com.whatsapp", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            inputConnection.commitContent(inputContentInfo, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
        } else {
            // Scale the sticker to 512x512 and re-encode it as WebP before committing it.
            val targetWidth = 512
            val targetHeight = 512
            // Width and height are scaled independently, so the aspect ratio is not kept: a
            // 1024x768 image gets factors 0.5 and about 0.667, both giving 512.
            val widthScale = targetWidth.toFloat() / selectedBitmap.width
            val heightScale = targetHeight.toFloat() / selectedBitmap.height

            val matrix = Matrix()
            matrix.postScale(widthScale, heightScale)

            val resizedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.width, selectedBitmap.height, matrix, false)
            val description = ClipDescription("Sticker", arrayOf("image/webp.wasticker", "image/webp"))

            val stickerUri = resizedBitmap?.let { bitmap ->
                val resizedFile = File(context.cacheDir, "resized_sticker.webp")
                val outputStream = FileOutputStream(resizedFile)
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                FileProvider.getUriForFile(context, "${context.packageName}.provider", resizedFile)
            }
            val inputContentInfo = stickerUri?.let { InputContentInfoCompat(it, description, null) }
            context.grantUriPermission("com.whatsapp", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            inputContentInfo?.let {
                InputConnectionCompat.commitContent(inputConnection, editorInfo, it, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
            }
        }
    }
}
