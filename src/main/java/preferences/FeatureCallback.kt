/*
 * onFinish follows either outcome, so end-of-change work belongs there.
 */
package preferences

/** Progress of a settings change, in the order onStart, onSuccess or onError, onFinish. */
interface FeatureCallback {
    fun onStart()
    fun onSuccess()
    fun onError(message: String)
    fun onFinish()
}
