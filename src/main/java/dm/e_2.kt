/*
 * Declares a type that is both an okio Sink and a java.nio WritableByteChannel. Most of its
 * methods take a ByteString, a byte array, a string, an Int or a Long and return e_2 itself, so
 * calls can be chained. D instead takes an a0_2 source and returns a Long. The type exposes an
 * okio Buffer through t and y and an OutputStream through P0.
 */
package dm

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import okio.Buffer as d
import okio.ByteString as g_2
import okio.Sink as y_2

interface e_2 : y_2, WritableByteChannel {
    fun t(): d

    @Throws(IOException::class)
    fun n0(byteString: g_2): e_2

    @Throws(IOException::class)
    fun w0(source: ByteArray): e_2

    @Throws(IOException::class)
    fun u(source: ByteArray, offset: Int, byteCount: Int): e_2

    @Throws(IOException::class)
    fun D(source: a0_2): Long

    @Throws(IOException::class)
    fun W(string: String): e_2

    @Throws(IOException::class)
    fun A(`b`: Int): e_2

    @Throws(IOException::class)
    fun B(s: Int): e_2

    @Throws(IOException::class)
    fun G(i: Int): e_2

    @Throws(IOException::class)
    fun O0(v: Long): e_2

    @Throws(IOException::class)
    fun f0(v: Long): e_2

    fun y(): d

    @Throws(IOException::class)
    fun N(): e_2

    @Throws(IOException::class)
    fun z(): e_2

    fun P0(): OutputStream

    @Throws(IOException::class)
    override fun flush()
}
