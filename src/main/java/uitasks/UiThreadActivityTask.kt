/*
 * Shows a short toast on the activity. Toasts need the UI thread, so callers post this there.
 */
package uitasks

import android.app.Activity
import android.widget.Toast

/** Run on the UI thread once a purchase has been credited ([code] 1): tells the user. */
class UiThreadActivityTask(private val code: Int, private val activity: Activity) : Runnable {
    override fun run() {
        Toast.makeText(activity, "Purchase successful! Credits added.", Toast.LENGTH_SHORT).show()
    }
}
