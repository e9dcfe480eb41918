/*
 * Serves as a completion callback for a job. When the cause is a cancellation, it shows a retry
 * toast on the activity and cancels the held job. Any other cause, including null, does nothing.
 */
package app.ui.handlers

import android.widget.Toast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class CancellationToastHandler(
    private val activity: CommonSubThemeActivity,
    job: Job
) : Function1<Throwable?, Unit> {
    private val job: Job = job

    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            job.cancel(null)
        }
    }
}
