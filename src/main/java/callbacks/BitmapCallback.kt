/*
 * Single-method callback through which a finished bitmap capture is handed to whoever asked for
 * it.
 */
package callbacks

import android.graphics.Bitmap

/** Receives a captured bitmap (the keyboard preview copied with PixelCopy). */
interface BitmapCallback {
    fun onBitmapReady(bitmap: Bitmap)
}
