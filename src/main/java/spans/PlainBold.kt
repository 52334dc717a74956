/*
 * Builds a SpannableString whose bold and colour spans cover the whole text, then appends it, so
 * earlier text in the view keeps its own styling.
 */
package spans

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/** Appends [text] in bold and [color] after what the view shows (the order item's value lines). */
fun TextView.plainBold(text: String, color: Int) =
    append(SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    })
