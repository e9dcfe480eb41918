/*
 * Holds written data in an in-memory Buffer and passes it on to the wrapped sink. Each write
 * method first fails with "closed" after close, then appends to the buffer and calls
 * emitCompleteSegments, which forwards only the bytes the buffer counts as complete segments and
 * keeps the rest. The remainder reaches the sink only through flush or close.
 */
package app.io.buffer

import java.nio.ByteBuffer

class RealBufferedSink(val sink: Sink) : BufferedSink {
    var   closed:Boolean= false
    val buffer = Buffer()

    /**
     * Unlike the other write methods, this one returns Unit rather than this, so it cannot be
     * chained.
     */
    override  fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun writeUtf8(string: String):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString):BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun write(bs: ByteArray):BufferedSink {
        check(!closed) { "closed" }
        buffer.write(bs, 0, bs.size)
        return emitCompleteSegments()
    }

    override fun write(bs: ByteArray, offset: Int, byteCount: Int):BufferedSink {
        check(!closed) { "closed" }
        buffer.write(bs, offset, byteCount)
        return emitCompleteSegments()
    }

    /**
     * Returns the count that buffer.write(source) reports, taken before anything is forwarded.
     */
    override  fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }

        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun buffer():Buffer {
        return buffer
    }

    override fun writeDecimalLong(v: Long):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalLong(v: Long):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int):BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    /**
     * Unlike emitCompleteSegments, this forwards the whole buffer, partial tail included, before
     * flushing the sink.
     */
    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override  fun isOpen(): Boolean = !closed

    override  fun close() {
        // A second close does nothing and throws nothing.
        if (closed) return

        // Only the first failure is kept, and the sink is closed even if writing the remainder
        // throws.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // The sink is marked closed before any saved failure is rethrown, so a failed close still
        // makes later writes fail and later closes return early.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "buffer($sink)"
    }

    /**
     * Writes nothing when the count is zero or less, so small writes stay buffered until flush or
     * close.
     */
    fun emitCompleteSegments():BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }
}
