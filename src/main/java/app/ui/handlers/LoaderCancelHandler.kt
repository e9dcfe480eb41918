/*
 * Completion handler for a job: when the cause is a CancellationException it shows a try-later
 * toast, dismisses the activity's loader and cancels the held job; normal completion (null) or any
 * other failure does nothing.
 */
package app.ui.handlers

import android.widget.Toast

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import kotlinx.coroutines.Job

import java.util.concurrent.CancellationException

class LoaderCancelHandler(
    private val activity: DownloadedThemeActivity,
    private val continuation: Job
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is CancellationException) {
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            activity.loader.dismiss()
            continuation.cancel(null)
        }
    }
}
