/*
 * Implements an okio Sink that discards everything written to it. flush and close do nothing, and
 * it has no timeout.
 */
package dm

import java.io.EOFException
import okio.Buffer as d
import okio.Sink as y_2
import okio.Timeout as b0_2

class c_2 : y_2 {
    @Throws(EOFException::class)
    override fun write(source: d, byteCount: Long) {
        // Skipping removes the bytes from the source buffer without keeping them. Okio's skip
        // throws EOFException when fewer than byteCount bytes are buffered.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): b0_2 {
        return b0_2.NONE
    }

    override fun close() {
    }
}
