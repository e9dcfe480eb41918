/*
 * Base for holders that build an instance from a Koin bean definition; two holders are equal
 * exactly when their definitions are equal, and the hash follows the definition.
 */
package app.di.holder

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext

abstract class InstanceHolder<T>(val definition: BeanDefinition<T>) {

    abstract fun create(context: InstanceContext): T

    override fun equals(other: Any?): Boolean {
        val otherDefinition = (other as? InstanceHolder<*>)?.definition
        return definition == otherDefinition
    }

    override fun hashCode(): Int {
        return definition.hashCode()
    }

}
