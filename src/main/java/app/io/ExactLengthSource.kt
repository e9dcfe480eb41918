package app.io

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

class ExactLengthSource
/**
 * Creates a new source that reads [expectedLength] bytes from [source]. If [source] is
 * exhausted before that many bytes are read, or more bytes are read, this will throw an
 * [IOException].
 *
 * @param enforceLength true caps each read at the number of bytes still expected
 */(
    source: Source,
    val expectedLength: Long,
    val enforceLength: Boolean
) :
    ForwardingSource(source) {
    var bytesRead: Long = 0

    /**
     * Reads from the delegate and throws if the total number of bytes read does not match
     * [expectedLength].
     */
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        var byteCount = byteCount
        // short circuit if we already exceeded the maximum allotted bytes
        if (bytesRead > expectedLength) {
            // After an overrun nothing more is requested, and the check below still throws.
            byteCount = 0
        } else if (enforceLength) {
            val bytesRemaining = expectedLength - bytesRead
            if (bytesRemaining == 0L) {
                // no more bytes to consume, so pretend we are at the end of the source
                return -1
            }

            // Example: expected 100, already read 90, a request for 8192 becomes 10.
            byteCount = Math.min(byteCount, bytesRemaining)
        }

        val read: Long = super.read(sink, byteCount)

        // -1 marks the end of the source and must not change the count.
        if (read != -1L) {
            bytesRead += read
        }

        // Fails on a source that ends early or on one that delivered too many bytes.
        if ((bytesRead < expectedLength && read == -1L) || bytesRead > expectedLength) {
            if (read > 0 && bytesRead > expectedLength) {
                // but got too many - back out the extra
                val toExclude = bytesRead - expectedLength
                // Example: expected 100, bytesRead 105, sink size 105, so the sink keeps 100.
                val bytesToKeep = sink.size - toExclude
                val excessBuffer = Buffer()

                excessBuffer.writeAll(sink)
                // Moves all of the sink out and writes back only the bytes to keep.
                sink.write(excessBuffer, bytesToKeep)
                excessBuffer.clear()
            }


            throw IOException(
                "expected " + expectedLength
                        + " bytes but got " + bytesRead
            )
        }

        return read
    }
}
