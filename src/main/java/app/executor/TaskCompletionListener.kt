package app.executor

import b8.c_2
import b8.g_2
import zg.i_2
import zg.j_2

class TaskCompletionListener<TResult>
constructor(
    completionSource: j_2<Any>,
) : c_2 {

    val completionSource: i_2<Any> = completionSource

    /**
     * Cancels [completionSource] when the task was cancelled, else resumes it with the task's
     * result or with its exception.
     */
    override fun  a(task: g_2) {
        // The exception is checked first, so a failed task resumes with it and is never treated as
        // cancelled.
        val exception = task.j()
        if (exception == null) {
            if (task.m()) {
                completionSource.q(null)
            } else {
                completionSource.i(task.k())
            }
        } else {
            completionSource.i(i7.a_2.t(exception))
        }
    }
}
