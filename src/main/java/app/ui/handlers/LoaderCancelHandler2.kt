/*
 * Completion handler for a loader job on CommonSubThemeActivity. Only a cancellation cause shows a
 * retry toast, dismisses the activity's loader and cancels the job; normal completion passes null,
 * and other failures are ignored.
 */
package app.ui.handlers

import android.widget.Toast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

internal class LoaderCancelHandler2(private val activity: CommonSubThemeActivity, private val job: Job) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            activity.loader.dismiss()
            job.cancel(null)
        }
    }
}
