package dm

object a_2 {

    /** Maps bytes (0..63) to the corresponding Base64 encode character.  */
    @JvmField
    val a: ByteArray = g_2.h.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").f

    init {
        g_2.h.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    }

}
