/*
 * Adapts a Kotlin function to a lifecycle Observer. Equality and hash come from the wrapped
 * function, so any Observer that is also a FunctionAdapter with the same delegate counts as equal.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

class FunctionObserverWrapper(val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) = function.invoke(t)

    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
