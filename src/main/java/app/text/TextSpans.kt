package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Appends [text] in [color] after the view's current text (e.g. the red " *" of a required option). */
fun TextView.appendColoredText(text: String, color: Int) {
    append(SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
}
