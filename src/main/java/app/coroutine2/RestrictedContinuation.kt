/*
 * Continuation base for restricted suspension: its context is always EmptyCoroutineContext, and
 * construction fails for any completion whose context is anything else.
 */
package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation(completion: Continuation<Any?>?) :
    BaseContinuation(completion) {
    init {
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
