package dm

import okio.ByteString.Companion.encodeUtf8

object a_2 {

    /** Maps bytes (0..63) to the corresponding Base64 encode character.  */
    @JvmField
    val a: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

    init {
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
    }

}
