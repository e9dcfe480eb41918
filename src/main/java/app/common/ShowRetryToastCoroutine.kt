/*
 * Shows a short toast asking the user to try again, called from the main dispatcher.
 */
package app.common

import android.content.Context
import android.widget.Toast

suspend fun showRetryToastCoroutine(context: Context) {
    Toast.makeText(context, "Try again later!", Toast.LENGTH_SHORT).show()
}
