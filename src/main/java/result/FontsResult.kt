/*
 * Loading and Error are typed with Nothing, so they fit any FontsResult<T>, and callers branch
 * over the three cases with when.
 */
package result

/**
 * State of a list the repositories load for the screens: still loading, loaded with [Success.data],
 * or failed with [Error.message].
 */
sealed class FontsResult<out T> {
    object Loading : FontsResult<Nothing>()

    data class Success<out T>(val data: T) : FontsResult<T>()

    data class Error(val message: String) : FontsResult<Nothing>()
}
