package app.executor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>
constructor(
    completionSource: CancellableContinuation<Any?>,
) : OnCompleteListener<TResult> {

    val completionSource: CancellableContinuation<Any?> = completionSource

    /**
     * Cancels [completionSource] when the task was cancelled, else resumes it with the task's
     * result or with its exception.
     */
    override fun onComplete(task: Task<TResult>) {
        // The exception is checked first, so a failed task resumes with it and is never treated as
        // cancelled.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                completionSource.cancel(null)
            } else {
                completionSource.resumeWith(Result.success(task.result))
            }
        } else {
            completionSource.resumeWith(Result.failure(exception))
        }
    }
}
