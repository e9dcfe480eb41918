/*
 * Callback contract for a download: start, cancellation, failure with a status text, and success.
 */
package app.download

interface DownloadListener {
    fun onStart()
    fun onCancel()
    fun onError(progress_status: String?)
    fun onSuccess()
}
