/*
 * One class plays several roles chosen by kind, and each callback method casts first and second to
 * the types it needs, so a method called on an object built for another role throws
 * ClassCastException. The single-int constructor leaves both fields null for kind 1, gives kind 5
 * a null first and a HashMap, and gives every other kind a new lock object and a LinkedHashMap.
 */
package app.work

import i6.b3_2
import app.ads3.bh_2
import app.ads3.co1
import app.ads3.d11
import app.ads3.ej1
import app.ads3.jo1
import app.ads3.l11
import app.ads3.m00
import app.ads3.o40
import app.ads3.p30
import app.ads3.r72
import app.ads3.sd1
import app.ads3.wb0
import app.ads3.x00
import app.ads3.xb0
import app.ads3.xg_2
import app.ads3.yb0
import app.ads3.zb0
import r7.n_2
import r7.z_2
import java.util.Collections

// kind picks the behaviour: 1 acts as a pair of first and second; the map members
// guard the map held in second with the lock object held in first.
class PairHolder(
    var first: Any?,
    val kind: Int,
    var second: Any?
) : ej1, co1, o40, d11, z_2 {

    /**
     * Puts the l11 in first and the zb0 loader in second under kind 3, the layout that h and p
     * read.
     */
    constructor(zb: zb0, l11: l11) : this(l11, 3, zb)

    constructor(kind: Int) : this(
        if (kind != 1 && kind != 5) Any() else null,
        kind,
        if (kind == 1) null else if (kind == 5) HashMap<Any?, Any?>() else LinkedHashMap<Any?, Any?>()
    )

    override fun G(flag: Boolean) {
        val tracker = second as p30
        tracker.v0()
        tracker.V().o()
    }

    override fun a(): Any? {
        val task = first as bh_2
        return (second as xg_2).c(task.e)
    }

    fun contains(id: w2.i_2): Boolean {
        return synchronized(first!!) {
            (second as Map<*, *>).containsKey(id)
        }
    }

    override fun c(value: n_2): sd1 {
        (first as sd1).f(second as String, value)
        return first as sd1
    }

    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<Any?> {
        // Matches are copied out first and removed afterwards, because removing from runs while
        // iterating it would throw ConcurrentModificationException; all of this happens under one
        // lock.
        return synchronized(first!!) {
            val runs = second as MutableMap<w2.i_2, Any?>
            val matching = LinkedHashMap<w2.i_2, Any?>()
            for ((key, value) in runs) {
                if (key.a == workSpecId) {
                    matching[key] = value
                }
            }
            for (key in matching.keys) {
                (second as MutableMap<w2.i_2, Any?>).remove(key)
            }
            matching.values.toList()
        }
    }

    override fun e(obj: Any?) {
        when (kind) {
            6 -> obj as r72
            else -> obj as r72
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // For kind 1, equality needs another kind-1 holder with equal first and second, with
            // nulls compared too; other kinds compare by identity.
            1 -> {
                var result = false
                if (other is PairHolder && other.kind == 1) {
                    // Matches a pair holding equal first and second values.
                    if (first == other.first && second == other.second) {
                        result = true
                    }
                }
                result
            }
            else -> super.equals(other)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(id: w2.i_2): TrackedWork? {
        return synchronized(first!!) {
            (second as MutableMap<Any?, Any?>).remove(id) as TrackedWork?
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrCreate(id: w2.i_2): TrackedWork {
        // Lookup and insert share one lock, so concurrent callers asking for the same id get the
        // same TrackedWork.
        return synchronized(first!!) {
            val map = second as MutableMap<Any?, Any?>
            var trackedWork = map[id]
            if (trackedWork == null) {
                trackedWork = TrackedWork(id)
                map[id] = trackedWork
            }
            trackedWork as TrackedWork
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(obj: Any?) {
        // Each item in response.a is chained onto the previous future through ae.w_2.p with xb0
        // and ae.w_2.t with yb0, all on the loader's executor, and k_2 is attached at the end; a
        // null or empty list runs x00 instead.
        val response = obj as wb0
        val loader = second as zb0
        val executor = loader.a
        val callback = first as co1
        val list = response.a
        if (list != null && !list.isEmpty()) {
            var future: jo1 = ae.w_2.q(null)
            for (next in list as List<jo1>) {
                future = ae.w_2.t(ae.w_2.p(future, Throwable::class.java, xb0(0, callback), executor), yb0(loader, callback, next), executor)
            }
            ae.w_2.x(future, t1.k_2(loader, callback), executor)
        } else {
            executor.execute(x00(2, callback))
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Xors the two hashes, with null counting as 0, which keeps it consistent with equals;
            // e.g. equal first and second give 0, since x xor x is 0.
            1 -> {
                val firstHash = first?.hashCode() ?: 0
                firstHash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun unmodifiableMap(): Map<*, *> {
        // The first call copies second into an unmodifiable snapshot kept in first, and later
        // calls return that same snapshot, so later changes to second do not show up in it.
        if (first == null) {
            first = Collections.unmodifiableMap(HashMap(second as Map<Any?, Any?>))
        }
        return first as Map<*, *>
    }

    override fun p(error: Throwable) {
        (first as co1).p(error)
        val loader = second as zb0
        m00.e.execute(b3_2(3, loader))
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "Pair{" + first + " " + second + "}"
            else -> super.toString()
        }
    }
}
