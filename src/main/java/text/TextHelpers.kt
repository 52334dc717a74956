/*
 * Exposes one Kotlin extension to Java through two static wrappers that delegate to it, with the
 * extension renamed in bytecode by JvmName. A top-level plainBold here appends text that is both
 * bold and coloured, like the one in the spans package.
 */
package text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Span helpers for option titles: a coloured suffix such as the red " *" of a required option. */
object TextHelpers {
    /**
     * Both wrappers pass the same arguments to the member extension, so either name gives
     * identical results.
     */
    @JvmStatic fun appendColored(view: TextView, text: String, color: Int) = view.appendColoredText(text, color)

    @JvmStatic fun appendColoredText(view: TextView, text: String, color: Int) = view.appendColoredText(text, color)

    /** Appends [text] in [color] after what the view shows. */
    @JvmName("appendColoredSuffix")
    fun TextView.appendColoredText(text: String, color: Int) =
        append(SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
}

// area: shared
/** Appends [text] in bold and in [color] after what the view shows. */
fun TextView.plainBold(text: String, color: Int) = append(SpannableString(text).apply {
    setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
})
