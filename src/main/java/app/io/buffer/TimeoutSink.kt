/*
 * Wraps a sink so that each write, flush and close runs between timeout.enter() and
 * timeout.exit(). A write is split into chunks of about 64 KiB that end on segment boundaries, and
 * each chunk is timed on its own. If exit reports a timeout, the call throws
 * timeout.newTimeoutException, wrapping the IOException when there is one.
 */
package app.io.buffer

import java.io.IOException

/**
 * Passes every call on to [sink] inside [timeout]'s enter/exit, so that a call that
 * runs past the timeout throws.
 */
class TimeoutSink(timeout: SocketAsyncTimeout, sink: OutputStreamSink) : Sink {
    val timeout: AsyncTimeout = timeout
    val sink: Sink = sink

    override  fun write(source: Buffer, byteCount: Long) {
        i7.a_2.p(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            // Count how much to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s = source.head!!
            // With 8192-byte segments and 100000 bytes remaining, eight segments fill exactly
            // 65536 and the loop stops. With 10000 remaining, the second segment brings the sum to
            // 16384, so toWrite is cut to 10000.
            while (toWrite < 64 * 1024) {
                val segmentSize = (s.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.next!!
            }

            // Emit one write; only this call is subject to the timeout.
            var throwOnTimeout = false
            timeout.enter()
            try {
                sink.write(source, toWrite)
                // Bytes count as written only once the chunk's write has returned.
                remaining -= toWrite
                throwOnTimeout = true
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            } finally {
                val timedOut = timeout.exit()
                if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
            }
        }
    }

    override  fun flush() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            sink.flush()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            val timedOut = timeout.exit()
            if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override  fun close() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            sink.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            val timedOut = timeout.exit()
            if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override  fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "AsyncTimeout.sink($sink)"
    }
}
