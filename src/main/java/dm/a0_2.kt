package dm

import java.io.Closeable
import java.io.IOException

/**
 * Both reading and closing may throw IOException, so callers must handle failure at either step.
 */
interface a0_2 : Closeable {
    @Throws(IOException::class)
    fun read(sink: d, byteCount: Long): Long

    /** Returns the timeout for this source.  */
    fun timeout(): b0_2

    @Throws(IOException::class)
    override fun close()
}
