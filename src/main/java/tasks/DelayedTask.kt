/*
 * Posted as a Runnable. If the activity has started finishing by the time it runs, the picker is
 * skipped.
 */
package tasks

import android.app.Activity
import app.common.Helpers

/**
 * Runs shortly after a screen notices that the keyboard is enabled but not selected: opens the
 * system keyboard picker ([code] tells the posting place apart).
 */
class DelayedTask(private val code: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            Helpers.Utils.showKeyboardSelectorDialog(activity)
        }
    }
}
