package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

class FunctionObserverWrapper(val function: (Any?) -> Unit) : p1.m_2, pg.f_2 {
    override fun a(): cg.a_2<*> = function
    override fun b(t: Any?) = function.invoke(t)

    /**
     * Equality and hash depend only on the wrapped function, so two wrappers of one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is p1.m_2 && other is pg.f_2 && function == other.a()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
