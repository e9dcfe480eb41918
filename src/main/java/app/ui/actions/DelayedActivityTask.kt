/*
 * Returns at once if the activity is already finishing, so a run posted after the user has left
 * changes nothing.
 */
package app.ui.actions

import android.app.Activity

/**
 * Posted after a purchase has been credited ([code] 4): closes the premium screen with
 * RESULT_OK, so the screen that opened it refreshes the credits it shows.
 */
class DelayedActivityTask(private val code: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
