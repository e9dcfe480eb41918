package app.coroutine

import gg.d_2
import gg.f_2
import i7.a_2
import app.coroutine2.c_2
import og.p_2

/** Starts [block] with [receiver] on the first resume and passes the result of the second resume through. */
class UninterceptedResultInvoker(
    completion: d_2<Any?>,
    context: f_2,
    val block: p_2<Any?, d_2<Any?>, Any?>,
    val receiver: Any?,
) : c_2(completion, context) {
    /**
     * 0 means not started, 1 means block started, 2 means completed; any further resume throws.
     */
    var label = 0

    override fun m(result: Any?): Any? {
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            // Second resume: the incoming result passes through unchanged and the invoker counts
            // as done.
            label = 2
            a_2.E(value)
        } else {
            label = 1
            a_2.E(value)
            value = block.invoke(receiver, this)
        }
        return value
    }
}
