/*
 * Declares a closeable byte source that reads up to byteCount bytes into an okio Buffer, returning
 * a Long, and that exposes an okio Timeout.
 */
package dm

import java.io.Closeable
import java.io.IOException
import okio.Buffer as d
import okio.Timeout as b0_2

interface a0_2 : Closeable {
    @Throws(IOException::class)
    fun read(sink: d, byteCount: Long): Long

    /** Returns the timeout for this source.  */
    fun timeout(): b0_2

    @Throws(IOException::class)
    override fun close()
}
