/*
 * Continuation base that carries a coroutine context, by default its completion's, and on release
 * hands any intercepted continuation back to that context's interceptor.
 */
package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class ContextContinuation @JvmOverloads constructor(
    completion: Continuation<Any?>?,
    val _context: CoroutineContext? = completion?.context
) : BaseContinuation(completion) {

    /**
     * Reading throws when no context was passed and the completion was null.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    var intercepted: Continuation<Any?>? = null

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when no interception happened or the interceptor returned this same
        // continuation.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
