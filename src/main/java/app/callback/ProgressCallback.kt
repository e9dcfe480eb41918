/*
 * Screens implement these three calls so a running task can report back through them.
 */
package app.callback

/** A screen's progress and error display for a running task. */
interface ProgressCallback {
    fun showError(message: String)
    fun hideProgress()
    fun onFinished()
}
