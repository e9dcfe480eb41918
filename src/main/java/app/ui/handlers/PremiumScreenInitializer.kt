/*
 * Schedules one task on the main looper to run after a delay, then hands another task to the
 * activity's UI thread; the second task is not held back by that delay.
 */
package app.ui.handlers

import android.os.Handler
import android.os.Looper
import app.ui.actions.DelayedActivityTask
import uitasks.UiThreadActivityTask
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity
import kotlin.jvm.internal.Lambda

class PremiumScreenInitializer(
    val activity: PremiumActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val activity = this.activity
        // The 3000L delay is in milliseconds, so this task runs about three seconds after invoke.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedActivityTask(
                4,
                activity
            ), 3000L
        )
        activity.runOnUiThread(UiThreadActivityTask(1, activity))
        return Unit
    }
}
