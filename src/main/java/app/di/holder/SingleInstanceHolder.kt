package app.di.holder

import mh.c_2
import org.koin.core.error.InstanceCreationException

class SingleInstanceHolder<T>(definition: mi.a_2<T>) : InstanceHolder<T>(definition) {

    var instance: T? = null

    override fun create(context: c_2): T {
        // The lock lets one caller build the instance while later calls reuse it.
        synchronized(this) {
            if (instance == null) {
                instance = createInstance(context)
            }
        }
        // A factory returning null leaves instance null, so this throws.
        return instance ?: error("Single instance created couldn\'t return value")
    }

    fun createInstance(context: c_2): T {
        return instance ?: let {
            val logger = context.a

            val createMessage = "| (+) '$definition'"
            if (logger.b(oi.b_2.DEBUG)) {
                logger.a(oi.b_2.DEBUG, createMessage)
            }

            try {
                definition.d.invoke(context.b, context.c ?: qi.a_2(null))
            } catch (e: Exception) {
                // Keeps frames only up to the first sun.reflect frame, shortening the logged
                // trace.
                val stack = e.stackTrace.takeWhile { !(it.className.startsWith("sun.reflect")) }
                    .joinToString(separator = "\n\t", prefix = "$e\n\t")
                val message = "* Instance creation error : could not create instance for '$definition': $stack"
                if (logger.b(oi.b_2.ERROR)) {
                    logger.a(oi.b_2.ERROR, message)
                }
                // Rethrows with the cause kept, and instance stays null so a later call retries.
                throw InstanceCreationException("Could not create instance for '$definition'", e)
            }
        }
    }

}
