/*
 * Scales each received bitmap to 720 by 491 pixels and saves the copy as a JPEG without blocking
 * the calling thread.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BitmapScaleHandler(private val context: Context) : (Bitmap) -> Unit, callbacks.BitmapCallback {
    /**
     * The callback entry forwards to invoke, so both paths behave the same.
     */
    override fun onBitmapReady(bitmap: Bitmap) = invoke(bitmap)

    override fun invoke(bitmap: Bitmap) {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 720, 491, true)
        CoroutineScope(Dispatchers.IO).launch {
            captureJpgCoroutine(context, scaledBitmap)
        }
    }
}
