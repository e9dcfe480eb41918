/*
 * Play Core completion listener for the update-info task; its completion hook ignores the task and
 * takes no action, whatever the result.
 */
package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo

/** End of the update-availability check; success and failure have their own listeners. */
class UpdateCompleteListener : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(task: Task<AppUpdateInfo>) {
    }
}
