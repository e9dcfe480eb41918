package app.common

import android.content.Context
import app.di2.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the internet connection toast on the main thread.
 * */
suspend fun extractEffectZipFileCoroutine(
    context: Context,
) {
    // Toasts need the main thread, whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        context.showToast("Check your internet connection!")
    }
}
