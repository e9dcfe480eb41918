package app.io

import kotlin.jvm.internal.Lambda

object EntryMapper : Lambda<Any?>(1), Function1<Entry, Any?> {
    /**
     * Passes the entry's key to [Hashing.hash].
     */
    override fun invoke(entry: Entry): Any? {
        val defaultValue = Hashing.DEFAULT
        // Only the key is hashed; the entry's value never affects the result.
        return Hashing.hash(entry.key)
    }
}
