/*
 * Switches to the IO dispatcher and saves the bitmap as the album icon JPEG.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun captureJpgCoroutine(context: Context, bitmap: Bitmap) {
    withContext(Dispatchers.IO) {
        saveAlbumIconCoroutine(context, bitmap)
    }
}
