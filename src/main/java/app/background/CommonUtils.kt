/*
 * Collects stateless helpers in a companion object: argument checks for building a ch.x_2, hex
 * encoding, reading, converting and writing keyset objects, and attaching tasks, callbacks and
 * timeouts to jo1 futures through future.l. The class implements five interfaces with one-line or
 * empty bodies. The companion also exposes four CommonUtils instances and named values built by
 * eh.s_2 and zg.q0_2. The only ordering is that companion initializers and the init block run top
 * to bottom when the class is initialized.
 */
package app.background

import com.google.android.gms.internal.ads.c3_2
import com.google.android.gms.internal.ads.p2_2
import com.google.android.gms.internal.ads.zzfwj
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import app.ads3.bq
import app.ads3.co1
import app.ads3.d02
import app.ads3.dj1
import app.ads3.do1
import app.ads3.fo1
import app.ads3.g22
import app.ads3.h22
import app.ads3.in1
import app.ads3.jn1
import app.ads3.jo1
import app.ads3.kw1
import app.ads3.lp1
import app.ads3.md0
import app.ads3.mw1
import app.ads3.nw1
import app.ads3.p70
import app.ads3.qg0
import app.ads3.qi1
import app.ads3.qm1
import app.ads3.qn1
import app.ads3.rg0
import app.ads3.rm1
import app.ads3.rn1
import app.ads3.rp1
import app.ads3.so1
import app.ads3.u7_2
import app.ads3.uo1
import app.ads3.wi0
import app.ads3.wn1
import app.ads3.xn1
import app.ads3.xo1
import app.ads3.xp1
import app.ads3.y9_2
import app.ads3.yv
import app.ads3.yz1
import app.ads3.zk1
import org.json.JSONObject
import r7.z8_2
import x7.t1_2

class CommonUtils : rg0, bq, lc.m_2, t1_2, z4.h_2 {

    override fun a_7(): Any? {
        return z8_2.x.a_6().t()
    }

    override fun b(json: JSONObject): Any {
        return yv(json)
    }

    /**
     * Ignores the listener, whereas g below invokes it at once.
     */
    override fun d(listener: z4.i_2) {}

    /**
     * Any argument that is not a qg0, null included, makes the cast throw before M is called.
     */
    override fun e(o: Any?) {
        (o as qg0).M()
    }

    override fun g(listener: z4.i_2) {
        listener.a()
    }

    override fun j(): Any {
        return lc.l_2<Any?, Any?>()
    }

    companion object {
        @JvmField
        val NO_VALUE = eh.s_2("NO_VALUE")

        @JvmField
        val CONDITION_FALSE = eh.s_2("CONDITION_FALSE")

        /**
         * FIRST_INSTANCE through FOURTH_INSTANCE are four separate objects of a class with no
         * fields, so they differ only by identity.
         */
        @JvmField
        val FIRST_INSTANCE = CommonUtils()

        @JvmField
        val SECOND_INSTANCE = CommonUtils()

        @JvmField
        val PAIR_FACTORY = p70(2)

        @JvmField
        val THIRD_INSTANCE = CommonUtils()

        @JvmField
        val TRIPLE_FACTORY = wi0(3)

        /**
         * Kotlin runs companion initializers and init blocks in source order, so c.o_2(0) executes
         * after TRIPLE_FACTORY and before DEFAULT_HOLDER.
         */
        init {
            c.o_2(0)
        }

        @JvmField
        val DEFAULT_HOLDER = g22()

        @JvmField
        val SECONDARY_DEFAULT_HOLDER = h22()

        @JvmField
        val FOURTH_INSTANCE = CommonUtils()

        @JvmField
        val COMPLETING_ALREADY = eh.s_2("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = eh.s_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = eh.s_2("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = eh.s_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = eh.s_2("SEALED")

        @JvmField
        val FALSE_VALUE = zg.q0_2(false)

        @JvmField
        val TRUE_VALUE = zg.q0_2(true)

        @JvmStatic
        fun createSharedFlow(replay: Int, extraBufferCapacity: Int, bufferOverflow: bh.e_2): ch.x_2<Any?> {
            if (replay < 0) {
                throw IllegalArgumentException("replay cannot be negative, but was $replay")
            }
            if (extraBufferCapacity < 0) {
                throw IllegalArgumentException("extraBufferCapacity cannot be negative, but was $extraBufferCapacity")
            }
            // (0, 0, SUSPEND) passes this check, while zero replay and zero extra capacity with
            // any other strategy throws.
            if (replay <= 0 && extraBufferCapacity <= 0 && bufferOverflow != bh.e_2.SUSPEND) {
                throw IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $bufferOverflow")
            }
            // Both operands are non-negative here, so a negative sum means Int overflow: replay
            // Int.MAX_VALUE plus 1 wraps negative and is clamped to Integer.MAX_VALUE.
            val total = extraBufferCapacity + replay
            return ch.x_2<Any?>(replay, if (total < 0) Integer.MAX_VALUE else total, bufferOverflow)
        }

        /**
         * Returns the a field of a zg.a1_2 when it is non-null; any other value, and a zg.a1_2
         * whose a is null, comes back unchanged.
         */
        @JvmStatic
        fun unwrapState(state: Any?): Any? {
            (state as? zg.a1_2)?.a?.let { return it }
            return state
        }

        @JvmStatic
        fun toEnumNumber(value: Int): Int {
            // Input 1 is rejected; any other input shifts down by two, so 3 gives 1.
            require(value != 1) { "Can't get the number of an unknown enum value." }
            return value - 2
        }

        @JvmStatic
        fun toHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 255 reads the signed byte as 0..255, so byte -1 becomes 255 and
                // prints as "ff"; an empty array yields an empty string.
                val value = b.toInt() and 255
                sb.append("0123456789abcdef"[value shr 4])
                sb.append("0123456789abcdef"[value and 15])
            }
            return sb.toString()
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(reader: y9_2): rp1 {
            // The stream is closed in finally whether or not p2_2.C throws; any exception still
            // propagates to the caller.
            val proto = try {
                p2_2.C(reader.x as InputStream, d02.c)
            } finally {
                (reader.x as InputStream).close()
            }
            return rp1.a(proto)
        }

        /**
         * Flattens every list of xp1 in keyset.a into mw1 entries, checks the primary id against
         * them, and builds an nw1 with an unmodifiable entry list.
         */
        @JvmStatic
        fun toKeysetHandle(keyset: u7_2): nw1 {
            val entries = ArrayList<mw1>()
            val annotations = keyset.d as kw1?
            for (keys in (keyset.a as ConcurrentMap<*, *>).values) {
                @Suppress("UNCHECKED_CAST")
                for (key in keys as List<xp1>) {
                    // Status is key.h minus two: h = 3, 4 and 5 give lp1.b, lp1.c and lp1.d; any
                    // other h throws.
                    val status: lp1 = when (key.h - 2) {
                        1 -> lp1.b
                        2 -> lp1.c
                        3 -> lp1.d
                        else -> throw IllegalStateException("Unknown key status")
                    }
                    entries.add(mw1(status, key.e, key.f.removePrefix("type.googleapis.com/google.crypto."), c.h_2.e(key.d)))
                }
            }
            val primary = keyset.b as xp1?
            val primaryId: Int? = if (primary != null) primary.e else null
            try {
                if (primaryId != null) {
                    // Compares primaryId with each entry's b and stops at the first match; for b
                    // values 7 and 9, primaryId 5 exhausts the list and throws.
                    var found = false
                    val iterator = entries.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        if (iterator.next().b == primaryId) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        throw GeneralSecurityException("primary key ID is not present in entries")
                    }
                }
                return nw1(annotations, Collections.unmodifiableList(entries), primaryId)
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun toKeyset(list: List<*>): do1 {
            return do1(true, zk1.z(list))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeKeyset(handle: rp1, writer: md0) {
            val keyset: c3_2 = handle.a
            try {
                val outputStream = writer.x as OutputStream
                val size = keyset.b()
                // Buffer size is keyset.b() capped at 4096: 10000 gives 4096 and 300 gives 300.
                val bufferSize = if (size > 4096) 4096 else size
                val codedOutput = yz1(outputStream, bufferSize)
                keyset.p(codedOutput)
                if (codedOutput.C > 0) {
                    codedOutput.X()
                }
            } finally {
                (writer.x as OutputStream).close()
            }
        }

        /**
         * Builds the task, registers it via future.l with a0.a_2.q(executor, task) as the
         * executor, and returns it; createTypedTask, addCallback and addCallbackListener do the
         * same with other task types.
         */
        @JvmStatic
        fun createSharedTask(future: jo1, exceptionType: Class<*>, fallback: qi1, executor: Executor): rm1 {
            val task = rm1(future, exceptionType, fallback)
            future.l(task, a0.a_2.q(executor, task))
            return task
        }

        @JvmStatic
        fun createTypedTask(future: jo1, exceptionType: Class<*>, fallback: rn1, executor: Executor): qm1 {
            val task = qm1(future, exceptionType, fallback)
            future.l(task, a0.a_2.q(executor, task))
            return task
        }

        @JvmStatic
        fun immediateFuture(value: Any?): fo1 {
            // Every null maps to the shared fo1.x, while each non-null value gets its own fo1.
            return if (value == null) {
                fo1.x
            } else {
                fo1(value)
            }
        }

        @JvmStatic
        fun immediateFailure(task: qn1, executor: Executor): xo1 {
            // The xo1 is handed to executor before it is returned, so it may already have run.
            val runnable = xo1(task)
            executor.execute(runnable)
            return runnable
        }

        @JvmStatic
        fun addCallback(future: jo1, function: qi1, executor: Executor): jn1 {
            val task = jn1(future, function)
            future.l(task, a0.a_2.q(executor, task))
            return task
        }

        @JvmStatic
        fun addCallbackListener(future: jo1, function: rn1, executor: Executor): in1 {
            val task = in1(future, function)
            future.l(task, a0.a_2.q(executor, task))
            return task
        }

        @JvmStatic
        fun withTimeout(future: jo1, time: Long, unit: TimeUnit, service: ScheduledExecutorService): jo1 {
            // A done input is returned as is, with no wrapper and nothing scheduled.
            if (future.isDone) {
                return future
            }
            val timeoutFuture = uo1(future)
            val fire = so1(timeoutFuture)
            // fire is both scheduled on service and registered on the input future, so either the
            // timer or completion triggers it; E keeps the scheduled handle.
            timeoutFuture.E = service.schedule(fire, time, unit)
            future.l(fire, wn1.INSTANCE)
            return timeoutFuture
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDoneValue(future: Future<*>): Any? {
            // Throws IllegalStateException with the message from dj1.a when future is not done, so
            // c0.a_2.x only sees done futures.
            check(future.isDone) {
                dj1.a("Future was expected to be done: %s", future)
            }
            return c0.a_2.x(future)
        }

        @JvmStatic
        fun getUnchecked(future: jo1): Any? {
            return try {
                c0.a_2.x(future)
            } catch (e: ExecutionException) {
                // An Error cause is rethrown inside xn1 and any other cause, null included, inside
                // zzfwj; other exceptions pass through.
                val cause = e.cause
                if (cause is Error) {
                    throw xn1(cause)
                }
                throw zzfwj(cause)
            }
        }

        @JvmStatic
        fun setCallback(future: jo1, callback: co1, executor: Executor) {
            // Unlike the helpers above, executor goes to future.l directly rather than through
            // a0.a_2.q.
            future.l(b7.h0_2(future, callback, 3), executor)
        }
    }
}
