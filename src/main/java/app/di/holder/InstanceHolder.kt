package app.di.holder

import mh.c_2

abstract class InstanceHolder<T>(val definition: mi.a_2<T>) {

    abstract fun create(context: c_2): T

    /**
     * Equal when definitions are equal, whatever the subclass, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val otherDefinition = (other as? InstanceHolder<*>)?.definition
        return definition == otherDefinition
    }

    override fun hashCode(): Int {
        return definition.hashCode()
    }

}
