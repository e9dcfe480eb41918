/*
 * Logs the failure with its exception at warning level under the "AppUpdate" tag.
 */
package listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** The update-availability check failed (no store, no network): the app goes on without updating. */
class UpdateFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("AppUpdate", "Update check failed", e)
    }
}
