/*
 * Builds an instance from a Koin bean definition once, then returns that same instance on every
 * later call to create. create takes the holder's lock and calls createInstance only while the
 * cached value is null, then stores the result. createInstance runs the definition's factory with
 * the context's scope and parameters. It logs at debug level before creating, and on failure logs
 * at error level and rethrows.
 */
package app.di.holder

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.logger.Level
import org.koin.core.parameter.ParametersHolder
import org.koin.core.error.InstanceCreationException

class SingleInstanceHolder<T>(definition: BeanDefinition<T>) : InstanceHolder<T>(definition) {

    var instance: T? = null

    override fun create(context: InstanceContext): T {
        synchronized(this) {
            if (instance == null) {
                instance = createInstance(context)
            }
        }
        // If the factory itself returned null, instance stays null and this throws instead of
        // returning null.
        return instance ?: error("Single instance created couldn\'t return value")
    }

    fun createInstance(context: InstanceContext): T {
        // Called directly, this returns a cached value if one is set but does not store a new one;
        // only create stores it.
        return instance ?: let {
            val logger = context.logger

            val createMessage = "| (+) '$definition'"
            if (logger.isAt(Level.DEBUG)) {
                logger.log(Level.DEBUG, createMessage)
            }

            try {
                // A null parameters holder in the context is replaced with an empty
                // ParametersHolder.
                definition.definition.invoke(context.scope, context.parameters ?: ParametersHolder())
            } catch (e: Exception) {
                // Only stack frames before the first sun.reflect class are kept in the logged
                // message; the original exception is kept as the cause of the rethrown one.
                val stack = e.stackTrace.takeWhile { !(it.className.startsWith("sun.reflect")) }
                    .joinToString(separator = "\n\t", prefix = "$e\n\t")
                val message = "* Instance creation error : could not create instance for '$definition': $stack"
                if (logger.isAt(Level.ERROR)) {
                    logger.log(Level.ERROR, message)
                }
                throw InstanceCreationException("Could not create instance for '$definition'", e)
            }
        }
    }

}
